/*
 * Maps a response whose "message" is a nested object holding a "value" string; callers reach the
 * text through getMessage().getValue().
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class VasResult {


    @SerializedName("message")
    private VasMessage message;

    public VasMessage getMessage() {
        return message;
    }

    public class VasMessage {
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }
    }

}
