/*
 * Holds one set's host and guest score, an active flag and a side value, filled by Gson from the
 * keys below or by the constructor. equals, hashCode and toString cover all four fields in the
 * same order, so SocketVolleyballMatchChanged compares its set scores by value.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketVolleyballSetPoints {

    @SerializedName("host")
    private final Integer host;
    @SerializedName("guest")
    private final Integer guest;
    @SerializedName("active")
    private final Boolean active;
    @SerializedName("side")
    private final Integer side;

    public SocketVolleyballSetPoints(Integer host, Integer guest, Boolean active, Integer side) {
        this.host = host;
        this.guest = guest;
        this.active = active;
        this.side = side;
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
        if (!(other instanceof SocketVolleyballSetPoints)) return false;
        SocketVolleyballSetPoints that = (SocketVolleyballSetPoints) other;
        return Intrinsics.areEqual(this.host, that.host) &&
                Intrinsics.areEqual(this.guest, that.guest) &&
                Intrinsics.areEqual(this.active, that.active) &&
                Intrinsics.areEqual(this.side, that.side);
    }

    @Override
    public int hashCode() {
        // Boolean.FALSE hashes to 1237 and null to 0. Example: host 25, guest 23, active false,
        // side null gives 25, then 31*25+23 = 798, then 31*798+1237 = 25975, then 31*25975+0 =
        // 805225.
        int result = host == null ? 0 : host.hashCode();
        result = 31 * result + (guest == null ? 0 : guest.hashCode());
        result = 31 * result + (active == null ? 0 : active.hashCode());
        result = 31 * result + (side == null ? 0 : side.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SocketVolleyballSetPoints(" +
                "host=" + host +
                ", guest=" + guest +
                ", active=" + active +
                ", side=" + side +
                ")";
    }
}
