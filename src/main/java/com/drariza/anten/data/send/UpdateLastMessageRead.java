package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * برای فرستادن آیدی آخرین پیام خوانده شده
 */

public class UpdateLastMessageRead {

    @SerializedName("notificationId")
    private long mId;

    /**
     * Sent as "notificationId", the id of the last message read.
     */
    public UpdateLastMessageRead(long pId) {
        mId = pId;
    }
}
