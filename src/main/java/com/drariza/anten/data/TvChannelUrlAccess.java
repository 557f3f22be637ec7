/*
 * Adds a time-shift value, stored as a long, to BaseUrlAccess for a TV channel stream.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

public class TvChannelUrlAccess extends BaseUrlAccess {
    public long getTimeShift() {
        return timeShift;
    }

    @SerializedName("timeShift")
    private long timeShift;
}
