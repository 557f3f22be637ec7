package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * استفاده از کد هدیه
 */

public class UseGiftCodeBodyModel {

    /**
     * فرمت String
     */
    @SerializedName("code")
    private final String mCode;

    public UseGiftCodeBodyModel(String pCode) {
        // The gift code is sent as given under "code".
        mCode = pCode;
    }
}
