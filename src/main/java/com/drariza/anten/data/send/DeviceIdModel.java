package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * ایشن کلاس برای ارسال deviceId است.
 */

public class DeviceIdModel {

    @SerializedName("deviceId")
    private long mDeviceId;

    /**
     * A long is serialized as a JSON number under the key "deviceId".
     */
    public DeviceIdModel(long pDeviceId) {
        mDeviceId = pDeviceId;
    }
}
