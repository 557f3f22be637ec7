package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * این کلاس در واقع channelId را برای گزارش ارسال میکند
 */

public class ReportTvChannelStatBody {

    /**
     * فرمت: long
     */
    @SerializedName("tvChannelId")
    private final long channelId;

    /**
     * The field is named channelId, but its JSON key is "tvChannelId".
     */
    public ReportTvChannelStatBody(long pChannelId) {
        channelId = pChannelId;
    }
}
