package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * این کلاس channelId و شناسه کنداکتور را برای گزارش ارسال میکند
 */

public class ReportConductorStatBody {

    @SerializedName("ChannelId")
    private final long mChannelId;

    /**
     * شناسه کنداکتور
     */
    @SerializedName("ConductorId")
    private final long mConductorId;

    /**
     * The channel id and conductor id are sent under capitalized keys.
     */
    public ReportConductorStatBody(long pChannelId, long pConductorId) {
        mChannelId = pChannelId;
        mConductorId = pConductorId;
    }
}
