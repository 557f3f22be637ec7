package com.drariza.anten.data.send;

/**
 * خرید بسته آنتن
 */

public class PurchasePackageModel extends BasePurchasePackageModel {
    public PurchasePackageModel(long pPackageId) {
        // The client store is always 3 for this purchase path.
        super(pPackageId, 3);
    }
}
