/*
 * Gson body pairing a code string with a program id, sent as code and programId, both set once in
 * the constructor.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * OTP Code
 */

public class VasOtpModel {
    /**
     * فرمت: String
     */
    @SerializedName("code")
    private final String mCode;

    @SerializedName("programId")
    private final long mProgramId;

    public VasOtpModel(String pCode, long pProgramId) {
        mCode = pCode;
        mProgramId = pProgramId;
    }
}
