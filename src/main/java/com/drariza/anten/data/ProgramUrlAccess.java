/*
 * Holds the access details Gson reads for a program stream, on top of BaseUrlAccess: logo, ad VAST
 * URL, time shift, message, traffic use, demo duration and a type string.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

public class ProgramUrlAccess extends BaseUrlAccess {
    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getVastUrl() {
        return mVastUrl;
    }

    public int getTimeShift() {
        return mTimeShift;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isTrafficUsed() {
        return mTrafficUsed;
    }

    public long getDemoDuration() {
        return mDemoDuration;
    }

    public String getType() {
        return mType;
    }

    /**
     * The only setter here, so the VAST URL can be replaced after parsing.
     */
    public void setVastUrl(String url) {
        mVastUrl = url;
    }

    @SerializedName("logo")
    private String mLogoUrl;

    @SerializedName("vastUrl")
    private String mVastUrl;

    @SerializedName("timeShift")
    private int mTimeShift;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("trafficUsed")
    private boolean mTrafficUsed;

    @SerializedName("demoDuration")
    private long mDemoDuration;

    /**
     * This type is a string, unlike ProgramModel's int type code.
     */
    @SerializedName("type")
    private String mType;
}
