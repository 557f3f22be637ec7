/*
 * Gson body holding one phone number, serialized under the JSON key phone; the field is set only
 * by the constructor.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * Send phone number to verification.
 */

public class RegisterModel {

    @SerializedName("phone")
    private String mPhoneNumber;

    public RegisterModel(String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }
}
