/*
 * Holds the session id that Gson reads from the JSON "id" key.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class SessionModel {
    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }
}
