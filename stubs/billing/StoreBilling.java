// Stand-in for the app store's in-app billing SDK (the store's purchase flow for a product id), which no registry here
// serves. It takes no payment: every purchase it is asked for ends unpaid, reported through
// PurchaseListener.onPurchaseResult with its reason. Only a test's own call (reportPurchase) makes it report a purchase,
// which the app then has its backend check. Consumed purchases are kept in memory.
package billing;

import android.app.Activity;

import app.purchase.PurchaseListener;
import com.drariza.anten.data.BasePurchase;
import com.drariza.anten.data.MyketPurchase;

import java.util.ArrayList;
import java.util.List;

public final class StoreBilling {

    public static final String UNPAID = "The store took no payment for this product.";

    private static PurchaseListener listener;
    private static String productId;
    private static String payload;
    public static final List<BasePurchase> consumed = new ArrayList<>();

    private StoreBilling() {
    }

    /** Starts the store's purchase flow for the product; the store answers it unpaid. */
    public static void purchase(Activity activity, String productId, String payload, PurchaseListener listener) {
        StoreBilling.listener = listener;
        StoreBilling.productId = productId;
        StoreBilling.payload = payload;
        listener.onPurchaseResult(productId, UNPAID);
    }

    /** Marks the purchase used, so the store would sell the product again. */
    public static void consume(BasePurchase purchase) {
        consumed.add(purchase);
    }

    /** A test's own call: the store reports the last product asked for as bought, under the token. */
    public static void reportPurchase(String token) {
        listener.onPurchaseCompleted(new MyketPurchase(token, "inapp",
                "{\"productId\":\"" + productId + "\",\"developerPayload\":\"" + payload + "\"}", ""));
    }
}
