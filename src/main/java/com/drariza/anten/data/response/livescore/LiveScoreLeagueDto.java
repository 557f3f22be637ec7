/*
 * Represents a league or match group from the live-score payload: id, logo, title, sport code,
 * link and a list of dates, each carrying its matches. Gson fills the fields by their serialized
 * names. equals, hashCode and toString span all six fields and reach into the nested date list.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * مدل لیگ / گروه مسابقات.
 */
public final class LiveScoreLeagueDto {

    @SerializedName(value = "id")
    private Integer id;

    @SerializedName(value = "logo")
    private String logo;

    @SerializedName(value = "title")
    private String title;

    /**
     * sport is kept as a raw integer and returned unchanged by getSport.
     */
    @SerializedName(value = "sport")
    private Integer sport;

    /**
     * link has no getter; here it only takes part in equals, hashCode and toString.
     */
    @SerializedName(value = "link")
    private String link;

    /**
     * Comparing dates calls List.equals, which compares each LiveScoreDateDto and, through it,
     * that date's match list. Equality of two leagues therefore checks the whole nested tree.
     */
    @SerializedName(value = "dates")
    private List<LiveScoreDateDto> dates;

    public final List<LiveScoreDateDto> getDates() {
        return dates;
    }

    public final Integer getId() {
        return id;
    }

    public final String getLogo() {
        return logo;
    }

    public final Integer getSport() {
        return sport;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreLeagueDto)) {
            return false;
        }
        LiveScoreLeagueDto that = (LiveScoreLeagueDto) o;
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, that.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(sport, that.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(dates, that.dates)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a six-step chain. Each field's hash, or 0 if null, is added and the total
        // multiplied by 31, except the last field, which is only added.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (sport == null ? 0 : sport.hashCode())) * 31;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        return result + (dates == null ? 0 : dates.hashCode());
    }

    @Override
    public String toString() {
        return "LiveScoreLeagueDto(id=" + id + ", logo=" + logo + ", title=" + title + ", sport=" + sport + ", link="
                + link + ", dates=" + dates + ")";
    }
}
