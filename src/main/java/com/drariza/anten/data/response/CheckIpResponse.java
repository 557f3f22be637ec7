/*
 * Gson target for a response that carries only a message string.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class CheckIpResponse {
    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }
}
