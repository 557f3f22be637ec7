/*
 * Two callbacks: one receives a product id and a reason string, the other a BasePurchase.
 */
package app.purchase;

import com.drariza.anten.data.BasePurchase;

public interface PurchaseListener {
    void onPurchaseResult(String prodId, String reason);

    void onPurchaseCompleted(BasePurchase purchase);
}
