/*
 * Holds three store endpoint URLs, for creating an order and for updating or removing its
 * discount, read-only after Gson fills them.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

public class StoreUrls {
    public String getCreateOrderUrl() {
        return mCreateOrderUrl;
    }

    public String getRemoveDiscountUrl() {
        return mRemoveDiscountUrl;
    }

    public String getUpdateOrderDiscountUrl() {
        return mUpdateOrderDiscountUrl;
    }

    @SerializedName("createOrderUrl")
    private String mCreateOrderUrl;

    @SerializedName("updateOrderDiscountUrl")
    private String mUpdateOrderDiscountUrl;

    @SerializedName("removeDiscountUrl")
    private String mRemoveDiscountUrl;
}
