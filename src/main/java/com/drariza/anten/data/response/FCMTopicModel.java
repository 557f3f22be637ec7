/*
 * Gson target for one push-topic setting.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class FCMTopicModel {
    @SerializedName("id")
    private Integer id;

    @SerializedName("androidChannel")
    private String androidChannel;

    /**
     * These boxed types stay null when a key is absent, so unboxing the result of isSubscribe or
     * getId in a caller throws in that case.
     */
    @SerializedName("subscribe")
    private Boolean subscribe;

    public String getAndroidChannel() {
        return androidChannel;
    }

    public Integer getId() {
        return id;
    }

    public Boolean isSubscribe() {
        return subscribe;
    }
}
