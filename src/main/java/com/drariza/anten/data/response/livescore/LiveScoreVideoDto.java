/*
 * Holds one video entry of a live-score response, with Gson filling id and link from the JSON keys
 * "id" and "link". Only link has a getter. equals, hashCode and toString all use both fields and
 * accept null in either.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LiveScoreVideoDto {

      @SerializedName("id")
    private Integer id;

      @SerializedName("link")
    private String link;

    public final String getLink() {
        return this.link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveScoreVideoDto)) {
            return false;
        }
        LiveScoreVideoDto liveScoreVideoDto = (LiveScoreVideoDto) other;
        if (!Intrinsics.areEqual(this.id, liveScoreVideoDto.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.link, liveScoreVideoDto.link);
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // A null field hashes as 0, so id 5 with link null gives 5 * 31 + 0 = 155.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String link = this.link;
        return hashCode + (link != null ? link.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer id = this.id;
        String link = this.link;
        return "LiveScoreVideoDto(id=" + id + ", link=" + link + ")";
    }
}
