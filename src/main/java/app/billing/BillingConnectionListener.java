/*
 * Gathers what a billing connection callback would use: a k_2 value, a listener and a worker
 * executor, the BillingClient, a BillingHelper and a BillingHandlerHolder. Both
 * BillingClientStateListener callbacks have empty bodies, so setup results and disconnects produce
 * no action here.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.k_2;

import java.util.concurrent.Executor;

class BillingConnectionListener implements BillingClientStateListener {
    private final k_2 config;
    private final Executor listenerExecutor;
    private final Executor workerExecutor;
    private final BillingClient billingClient;
    private final BillingHelper purchaseHandler;
    private final BillingHandlerHolder connectionHelper;

    /**
     * Builds a default BillingHandlerHolder around the same billingClient, which then posts on the
     * main looper.
     */
    BillingConnectionListener(k_2 config, Executor listenerExecutor, Executor workerExecutor, BillingClient billingClient, BillingHelper purchaseHandler) {
        this(config, listenerExecutor, workerExecutor, billingClient, purchaseHandler, new BillingHandlerHolder(billingClient));
    }

    BillingConnectionListener(k_2 config, Executor listenerExecutor, Executor workerExecutor, BillingClient billingClient, BillingHelper purchaseHandler, BillingHandlerHolder connectionHelper) {
        this.config = config;
        this.listenerExecutor = listenerExecutor;
        this.workerExecutor = workerExecutor;
        this.billingClient = billingClient;
        this.purchaseHandler = purchaseHandler;
        this.connectionHelper = connectionHelper;
    }

    /**
     * No handling here: the BillingResult is never read.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
