/*
 * Holds the message text that Gson reads from the "message" key of a gift-code response.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class UseGiftCodeResponseModel {

    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }
}
