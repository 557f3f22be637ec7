/*
 * Holds one tie between a host and a guest team read from JSON through Gson, with each field bound
 * to a key by @SerializedName and readable through getters. There is no constructor or setter, so
 * the fields hold whatever Gson writes and stay null for keys the JSON lacks. equals, hashCode and
 * toString all use the order id, host, guest, goals, winnerId, link, which differs from the
 * declaration order. A new field has to be added to all three methods.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LiveScoreMatchTieDto {
    @SerializedName("goals")
    private LiveScoreGoalsDto goals;
    @SerializedName("guest")
    private LiveScoreTeamDto guest;
    @SerializedName("host")
    private LiveScoreTeamDto host;
    @SerializedName("id")
    private Integer id;
    @SerializedName("link")
    private String link;
    @SerializedName("winnerId")
    private Integer winnerId;

    public final LiveScoreGoalsDto getGoals() {
        return this.goals;
    }

    public final LiveScoreTeamDto getGuest() {
        return this.guest;
    }

    public final LiveScoreTeamDto getHost() {
        return this.host;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final Integer getWinnerId() {
        return this.winnerId;
    }

    /**
     * host and guest are compared through LiveScoreTeamDto.equals, which checks id, name and logo
     * together. The same team id with a different logo string therefore makes two ties unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreMatchTieDto)) {
            return false;
        }
        LiveScoreMatchTieDto dto = (LiveScoreMatchTieDto) o;
        if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, dto.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guest, dto.guest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goals, dto.goals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winnerId, dto.winnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, dto.link)) {
            return false;
        }
        return true;
    }

    /**
     * Example with id=3 and everything else null: 3*31=93, then host, guest, goals and winnerId
     * each multiply by 31 (2883, 89373, 2770563, 85887453). A null link adds 0, giving 85887453.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;
        int linkHash = 0;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        LiveScoreTeamDto host = this.host;
        result = (result + (host == null ? 0 : host.hashCode())) * 31;
        LiveScoreTeamDto guest = this.guest;
        result = (result + (guest == null ? 0 : guest.hashCode())) * 31;
        LiveScoreGoalsDto goals = this.goals;
        result = (result + (goals == null ? 0 : goals.hashCode())) * 31;
        Integer winnerId = this.winnerId;
        result = (result + (winnerId == null ? 0 : winnerId.hashCode())) * 31;
        String link = this.link;
        if (link != null) {
            linkHash = link.hashCode();
        }
        return result + linkHash;
    }

    /**
     * host and guest print through LiveScoreTeamDto.toString, so the output nests text such as
     * host=LiveScoreTeamDto(id=5, name=null, logo=null).
     */
    @Override
    public String toString() {
        Integer id = this.id;
        LiveScoreTeamDto host = this.host;
        LiveScoreTeamDto guest = this.guest;
        LiveScoreGoalsDto goals = this.goals;
        Integer winnerId = this.winnerId;
        String link = this.link;
        StringBuilder sb = new StringBuilder();
        sb.append("LiveScoreMatchTieDto(id=");
        sb.append(id);
        sb.append(", host=");
        sb.append(host);
        sb.append(", guest=");
        sb.append(guest);
        sb.append(", goals=");
        sb.append(goals);
        sb.append(", winnerId=");
        sb.append(winnerId);
        sb.append(", link=");
        sb.append(link);
        sb.append(")");
        return sb.toString();
    }
}
