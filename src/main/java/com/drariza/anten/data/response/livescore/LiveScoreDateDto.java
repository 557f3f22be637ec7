/*
 * Models one day of a live-score league as Gson reads it: a date string and the matches listed
 * under it. Equality, hashing and toString cover both fields.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * یک تاریخ (روز) داخل لیگ.
 */
public final class LiveScoreDateDto {

    /**
     * The date stays a raw string and nothing here parses it. The same day written in two formats
     * therefore compares as unequal.
     */
    @SerializedName(value = "date")
    private String date;

    @SerializedName(value = "matches")
    private List<LiveScoreMatchDto> matches;

    public final String getDate() {
        return date;
    }

    public final List<LiveScoreMatchDto> getMatches() {
        return matches;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreDateDto)) {
            return false;
        }
        LiveScoreDateDto that = (LiveScoreDateDto) o;
        if (!Intrinsics.areEqual(date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(matches, that.matches)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both date and matches null, the hash is 0 × 31 + 0 = 0.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        return result + (matches == null ? 0 : matches.hashCode());
    }

    @Override
    public String toString() {
        return "LiveScoreDateDto(date=" + date + ", matches=" + matches + ")";
    }
}
