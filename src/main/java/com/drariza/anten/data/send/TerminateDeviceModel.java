/*
 * Gson body with a code and a device id; the one-argument constructor stores -1 as the device id,
 * and getDeviceId lets callers read back which id was set.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

public class TerminateDeviceModel {

    @SerializedName("code")
    private final String mCode;

    @SerializedName("deviceId")
    private long mDeviceId;

    public TerminateDeviceModel(String pCode, long pDeviceId) {
        mCode = pCode;
        mDeviceId = pDeviceId;
    }

    public TerminateDeviceModel(String pCode) {
        mCode = pCode;
        mDeviceId = -1;
    }

    public long getDeviceId() {
        return mDeviceId;
    }
}
