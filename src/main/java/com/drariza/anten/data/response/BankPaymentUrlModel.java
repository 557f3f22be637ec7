/*
 * Gson fills url by reflection, and it stays null when the response lacks it.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the payment redirect URL returned by the server.
 */
public class BankPaymentUrlModel {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
