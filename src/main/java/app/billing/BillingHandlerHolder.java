/*
 * Pairs a BillingClient with a Handler, by default one on the main looper, and starts an empty
 * untyped set; no method here reads these fields.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;
import java.util.Set;

class BillingHandlerHolder {
    private final Handler handler;
    private final BillingClient billingClient;
    private final Set seenItems;

    BillingHandlerHolder(BillingClient billingClient) {
        this(billingClient, new Handler(Looper.getMainLooper()));
    }

    BillingHandlerHolder(BillingClient billingClient, Handler handler) {
        this.billingClient = billingClient;
        this.seenItems = new HashSet<>();
        this.handler = handler;
    }
}
