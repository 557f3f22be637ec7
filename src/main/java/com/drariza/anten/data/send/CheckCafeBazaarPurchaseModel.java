/*
 * Immutable request body that Gson serializes to one "purchaseToken" field, holding the token
 * given to the constructor.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

public class CheckCafeBazaarPurchaseModel {
    @SerializedName("purchaseToken")
    private final String mPurchaseToken;
    public CheckCafeBazaarPurchaseModel(String purchaseToken) {
        this.mPurchaseToken = purchaseToken;
    }
}
