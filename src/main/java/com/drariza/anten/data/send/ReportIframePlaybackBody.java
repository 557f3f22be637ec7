package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other classes here, this one is read from a response: Gson fills result, and the
 * class has no constructor that sets it.
 */
public class ReportIframePlaybackBody {

    @SerializedName("result")
    private boolean result;

    /**
     *
     * @return آیا میتوانیم iframe نمایش دهیم
     */
    public boolean canShowIframe() {
        return result;
    }
}
