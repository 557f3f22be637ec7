/*
 * Package purchase body that always sends client store value 3 alongside the given package id.
 */
package com.drariza.anten.data.send;

/**
 * خرید بسته آنتن
 */

public class PurchasePackageModel extends BasePurchasePackageModel {
    public PurchasePackageModel(long pPackageId) {
        super(pPackageId, 3);
    }
}
