/*
 * Gson body for a push token update: the platform and app version are fixed in the constructor,
 * while the udid and token come from the caller.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * Update FCM Token
 */

public class UpdateFcmTokenModel {
    /**
     * Android
     */
    @SerializedName("platform")
    private final String mPlatform;
    @SerializedName("appVersion")
    private final String mAppVersion;
    /**
     * UDID
     */
    @SerializedName("udid")
    private final String mUdid;

    @SerializedName("token")
    private final String mToken;

    public UpdateFcmTokenModel(String pUdid, String pToken) {
        mPlatform = "Android";
        // Sends 151 as text, the same number DeviceInfoModel uses as appVersionCode.
        mAppVersion = String.valueOf(151);
        mUdid = pUdid;
        mToken = pToken;
    }
}
