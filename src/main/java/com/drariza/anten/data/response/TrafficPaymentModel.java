/*
 * Carries the display content for a traffic-payment offer as Gson reads it from JSON: a logo URL,
 * a title, a description, a register URL, and text, border and button colours. Every colour stays
 * the raw string from the response and is returned by its getter without parsing, so any
 * conversion happens where it is read.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class TrafficPaymentModel {

    @SerializedName("logo")
    private String mLogoUrl;
    @SerializedName("textColor")
    private String mTextColorString;
    @SerializedName("borderColor")
    private String mBorderColorString;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("desc")
    private String mDescription;
    @SerializedName("btnTextColor")
    private String mButtonTextColorString;
    @SerializedName("btnBgColor")
    private String mButtonBackgroundColorString;
    /**
     * Read from the JSON "url" key and returned by getRegisterUrl.
     */
    @SerializedName("url")
    private String mRegisterUrl;

    public String getBorderColorString() {
        return mBorderColorString;
    }

    public String getButtonBackgroundColorString() {
        return mButtonBackgroundColorString;
    }

    public String getButtonTextColorString() {
        return mButtonTextColorString;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getRegisterUrl() {
        return mRegisterUrl;
    }

    public String getTextColorString() {
        return mTextColorString;
    }

    public String getTitle() {
        return mTitle;
    }

}
