/*
 * Holds a host and a guest integer read from JSON, compared and hashed by value.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * وضعیت نتیجه تیم.
 *
 * مثال:
 * { "host": 2, "guest": 1 }
 */
public final class LiveScoreEventMatchResultDto {

    /**
     * Both fields are boxed Integers, so an absent key gives null rather than 0.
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
        if (!(o instanceof LiveScoreEventMatchResultDto)) {
            return false;
        }
        LiveScoreEventMatchResultDto that = (LiveScoreEventMatchResultDto) o;
        // areEqual is null-safe: two nulls match, while null against 0 does not.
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
        // With the documented sample {host: 2, guest: 1}, the hash is 2 × 31 + 1 = 63, because an
        // Integer hashes to its own value.
        int result = (host == null ? 0 : host.hashCode()) * 31;
        return result + (guest == null ? 0 : guest.hashCode());
    }

    @Override
    public String toString() {
        Integer host = this.host;
        Integer guest = this.guest;
        return "LiveScoreEventMatchResultDto(host=" + host + ", guest=" + guest + ")";
    }
}
