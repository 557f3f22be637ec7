/*
 * Package display data that Gson can fill from the keys packageTitle, backgroundColor and
 * packageIconUrl, or that code can build directly through the constructor; all three strings are
 * returned as stored.
 */
package com.drariza.anten.data.local;

import com.google.gson.annotations.SerializedName;

public class PurchaseModel {
    @SerializedName(value = "packageTitle")
    private String mPackageTitle;

    @SerializedName(value = "backgroundColor")
    private String mBackgroundColor;

    @SerializedName(value = "packageIconUrl")
    private String mPackageIconUrl;


    public PurchaseModel(String packageTitle, String backgroundColor, String packageIconUrl) {
        mPackageTitle = packageTitle;
        mBackgroundColor = backgroundColor;
        mPackageIconUrl = packageIconUrl;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getPackageIconUrl() {
        return mPackageIconUrl;
    }

    public String getPackageTitle() {
        return mPackageTitle;
    }
}
