/*
 * Gson target holding a message and a count of seconds as a long; the count is 0 when the key is
 * absent.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class DeviceAuthenticationModel {
    @SerializedName("seconds")
    private long mSeconds;

    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public long getSeconds() {
        return mSeconds;
    }
}
