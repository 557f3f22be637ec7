/*
 * Gson request body carrying only a purchase token under the JSON key purchaseToken, set once at
 * construction.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

public class BaseCheckProductPurchaseModel {

    @SerializedName("purchaseToken")
    private final String mPurchaseToken;

    public BaseCheckProductPurchaseModel(String pPurchaseToken) {
        mPurchaseToken = pPurchaseToken;
    }
}
