/*
 * Holds a host score, a guest score and an active flag, filled by Gson from the socket or built
 * through the constructor, with equals, hashCode and toString based on the values of all three
 * fields.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketVolleyballPoints {

    @SerializedName("host")
    private final Integer host;
    @SerializedName("guest")
    private final Integer guest;
    @SerializedName("active")
    private final Boolean active;

    public SocketVolleyballPoints(Integer host, Integer guest, Boolean active) {
        this.host = host;
        this.guest = guest;
        this.active = active;
    }

    public Integer getHost() {
        return host;
    }

    public Integer getGuest() {
        return guest;
    }

    public Boolean getActive() {
        return active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SocketVolleyballPoints)) return false;
        SocketVolleyballPoints that = (SocketVolleyballPoints) other;
        return Intrinsics.areEqual(this.host, that.host) &&
                Intrinsics.areEqual(this.guest, that.guest) &&
                Intrinsics.areEqual(this.active, that.active);
    }

    @Override
    public int hashCode() {
        // Null parts count as 0, an Integer hashes to its own value and Boolean.TRUE hashes to
        // 1231. Example: host 2, guest 1, active true gives 2, then 31*2+1 = 63, then 31*63+1231 =
        // 3184.
        int result = host == null ? 0 : host.hashCode();
        result = 31 * result + (guest == null ? 0 : guest.hashCode());
        result = 31 * result + (active == null ? 0 : active.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SocketVolleyballPoints(" +
                "host=" + host +
                ", guest=" + guest +
                ", active=" + active +
                ")";
    }
}
