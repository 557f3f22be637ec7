/*
 * Holds the host and guest goal counts from a match payload, with value-based equals, hashCode and
 * toString.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * گل‌های بازی.
 *
 * مثال:
 * { "host": 3, "guest": 0 }
 */
public final class LiveScoreGoalsDto {

    /**
     * Boxed Integers keep "no value sent" (null) apart from a real score of 0.
     */
    @SerializedName(value = "host")
    private Integer host;

    @SerializedName(value = "guest")
    private Integer guest;

    public final Integer getGuest() {
        return guest;
    }

    public final Integer getHost() {
        return host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreGoalsDto)) {
            return false;
        }
        LiveScoreGoalsDto that = (LiveScoreGoalsDto) o;
        if (!Intrinsics.areEqual(host, that.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(guest, that.guest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For the sample {host: 3, guest: 0}, the hash is 3 × 31 + 0 = 93. A null side contributes
        // 0, so {host: 3, guest: null} also hashes to 93, though equals still tells the two apart.
        int result = (host == null ? 0 : host.hashCode()) * 31;
        return result + (guest == null ? 0 : guest.hashCode());
    }

    @Override
    public String toString() {
        Integer host = this.host;
        Integer guest = this.guest;
        return "LiveScoreGoalsDto(host=" + host + ", guest=" + guest + ")";
    }
}
