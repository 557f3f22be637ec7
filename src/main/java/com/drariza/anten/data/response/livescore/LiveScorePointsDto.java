/*
 * Holds a pair of host and guest point values and an active flag read from JSON through Gson,
 * readable only through getters. equals compares host, guest and active in that order with
 * null-safe equality, and hashCode folds the same three values in the same order so equal objects
 * hash alike.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LiveScorePointsDto {
    @SerializedName("active")
    private Boolean active;
    @SerializedName("guest")
    private Integer guest;
    @SerializedName("host")
    private Integer host;

    public final Boolean getActive() {
        return this.active;
    }

    public final Integer getGuest() {
        return this.guest;
    }

    public final Integer getHost() {
        return this.host;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScorePointsDto)) {
            return false;
        }
        LiveScorePointsDto dto = (LiveScorePointsDto) o;
        if (!Intrinsics.areEqual(this.host, dto.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guest, dto.guest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.active, dto.active)) {
            return false;
        }
        return true;
    }

    /**
     * Example with host=2, guest=1, active=true: 2*31=62, then (62+1)*31=1953, then
     * Boolean.hashCode(true)=1231 is added to give 3184. With active null the result stays 1953.
     */
    @Override
    public int hashCode() {
        Integer host = this.host;
        int activeHash = 0;
        int result = (host == null ? 0 : host.hashCode()) * 31;
        Integer guest = this.guest;
        result = (result + (guest == null ? 0 : guest.hashCode())) * 31;
        Boolean active = this.active;
        if (active != null) {
            activeHash = active.hashCode();
        }
        return result + activeHash;
    }

    /**
     * A null field prints as null, so host=2, guest=1 and a missing flag give
     * LiveScorePointsDto(host=2, guest=1, active=null).
     */
    @Override
    public String toString() {
        Integer host = this.host;
        Integer guest = this.guest;
        Boolean active = this.active;
        StringBuilder sb = new StringBuilder();
        sb.append("LiveScorePointsDto(host=");
        sb.append(host);
        sb.append(", guest=");
        sb.append(guest);
        sb.append(", active=");
        sb.append(active);
        sb.append(")");
        return sb.toString();
    }
}
