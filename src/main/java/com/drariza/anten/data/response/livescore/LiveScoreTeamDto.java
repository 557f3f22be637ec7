/*
 * Identifies a team by id, name and logo text read from JSON through Gson, with read-only getters.
 * All three fields take part in equals and hashCode, so two instances with the same id but a
 * different name or logo are unequal. LiveScoreMatchTieDto depends on this when it compares its
 * host and guest.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LiveScoreTeamDto {
    @SerializedName("id")
    private Integer id;
    @SerializedName("logo")
    private String logo;
    @SerializedName("name")
    private String name;

    public final Integer getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreTeamDto)) {
            return false;
        }
        LiveScoreTeamDto dto = (LiveScoreTeamDto) o;
        if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, dto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, dto.logo)) {
            return false;
        }
        return true;
    }

    /**
     * Example with id=5 and name and logo null: 5*31=155, then (155+0)*31=4805, and a null logo
     * adds 0, giving 4805.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;
        int logoHash = 0;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String logo = this.logo;
        if (logo != null) {
            logoHash = logo.hashCode();
        }
        return result + logoHash;
    }

    /**
     * For id=5 with name and logo missing, the output is LiveScoreTeamDto(id=5, name=null,
     * logo=null).
     */
    @Override
    public String toString() {
        Integer id = this.id;
        String name = this.name;
        String logo = this.logo;
        StringBuilder sb = new StringBuilder();
        sb.append("LiveScoreTeamDto(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", logo=");
        sb.append(logo);
        sb.append(")");
        return sb.toString();
    }
}
