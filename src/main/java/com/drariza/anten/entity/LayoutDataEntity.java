/*
 * Holds a host name and logo and a guest name and logo, filled by Gson from the layoutData key of
 * SummaryProgramEntity. No field has a default, so each one is null when its key is absent from
 * the JSON.
 */
package com.drariza.anten.entity;

import com.google.gson.annotations.SerializedName;

public class LayoutDataEntity {

    @SerializedName("hostName")
    private String hostName;

    @SerializedName("hostLogo")
    private String hostLogo;

    @SerializedName("guestName")
    private String guestName;

    @SerializedName("guestLogo")
    private String guestLogo;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostLogo() {
        return hostLogo;
    }

    public void setHostLogo(String hostLogo) {
        this.hostLogo = hostLogo;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getGuestLogo() {
        return guestLogo;
    }

    public void setGuestLogo(String guestLogo) {
        this.guestLogo = guestLogo;
    }

}
