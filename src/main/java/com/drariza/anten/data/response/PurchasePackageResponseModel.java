/*
 * Holds the server's reply to a package purchase: a numeric status, a message, a redirect target,
 * the gateway and the product SKU. The nested classes give the known values to compare against:
 * status 1 for pending and 2 for done, and the gateway strings "VAS" and "InApp".
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class PurchasePackageResponseModel {

    @SerializedName("status")
    private int mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("redirectTo")
    private String mRedirectTo;

    @SerializedName("gateway")
    private String mGateWay;

    @SerializedName("productSKU")
    private String mProductSku;

    public String getGateWay() {
        return mGateWay;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getProductSku() {
        return mProductSku;
    }

    public String getRedirectTo() {
        return mRedirectTo;
    }

    public int getStatus() {
        return mStatus;
    }

    public static final class Statuses {
        public static final int PENDING = 1;
        /**
         * getStatus may return other numbers too; nothing here limits mStatus to these two values.
         */
        public static final int DONE = 2;
    }

    public static final class GateWay {
        /**
         * The two values differ in letter case, so a case-sensitive comparison must use them
         * exactly as written.
         */
        public static final String VAS = "VAS";
        public static final String InApp = "InApp";
    }
}
