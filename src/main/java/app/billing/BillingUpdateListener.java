/*
 * Purchase update callback whose body is empty, so the result and the purchases list are dropped.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

class BillingUpdateListener implements PurchasesUpdatedListener {

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
