/*
 * Gson body with a final package id and client store number; PurchasePackageModel supplies a fixed
 * store value.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

public class BasePurchasePackageModel {
    @SerializedName("packageId")
    private final long mPackageId;
    @SerializedName("clientStore")
    private final int mClientStore;

    public BasePurchasePackageModel(long pPackageId, int pClientStore) {
        mPackageId = pPackageId;
        mClientStore = pClientStore;
    }
}
