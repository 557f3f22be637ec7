/*
 * Wraps a single link string from JSON. Equality and hash depend on that string alone.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * امکان لینک پخش زنده مسابقه.
 */
public final class LiveScoreLiveStreamDto {

    /**
     * A missing "link" key leaves this null, and getLink passes the null on to callers unchanged.
     */
    @SerializedName(value = "link")
    private String link;

    public final String getLink() {
        return link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreLiveStreamDto)) {
            return false;
        }
        LiveScoreLiveStreamDto that = (LiveScoreLiveStreamDto) o;
        if (!Intrinsics.areEqual(link, that.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With one field, the hash is the link's own String hash, or 0 when null, so no 31
        // multiplier is involved.
        return link == null ? 0 : link.hashCode();
    }

    @Override
    public String toString() {
        String link = this.link;
        return "LiveScoreLiveStreamDto(link=" + link + ")";
    }
}
