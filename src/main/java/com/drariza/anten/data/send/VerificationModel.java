package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

import com.drariza.anten.MyApplication;

/**
 * Send information to verification.
 */

public class VerificationModel {

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("code")
    private String mCode;

    /**
     * مدل مربوط به ارسال اطلاعات سخت افزاری موبایل کاربر است ، که در زمان تایید کد ارسال خواهد شد.
     */
    @SerializedName("deviceInfo")
    private DeviceInfoModel mDeviceInfo;

    public VerificationModel(String pPhone, String pCode) {
        mPhone = pPhone;
        mCode = pCode;
        // Building this object also collects the full device info, using the application Context;
        // that Context must be usable for getResources and getSystemService.
        mDeviceInfo = new DeviceInfoModel(MyApplication.Companion.getAppContext());
    }
}
