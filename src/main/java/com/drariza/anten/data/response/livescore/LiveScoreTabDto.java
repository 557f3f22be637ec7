/*
 * Describes one tab read from JSON: a title, a selected flag and a list of link objects under the
 * _links key. equals, hashCode and toString follow the order title, selected, links, and the lists
 * compare through List.equals, so link order matters.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LiveScoreTabDto {
    @SerializedName("_links")
    private List<LiveScoreLinkDto> links;
    @SerializedName("selected")
    private Boolean selected;
    @SerializedName("title")
    private String title;

    public final List<LiveScoreLinkDto> getLinks() {
        return this.links;
    }

    /**
     * Returns the boxed flag as stored. Unboxing it directly when the key was absent throws
     * NullPointerException.
     */
    public final Boolean getSelected() {
        return this.selected;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreTabDto)) {
            return false;
        }
        LiveScoreTabDto dto = (LiveScoreTabDto) o;
        if (!Intrinsics.areEqual(this.title, dto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, dto.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, dto.links)) {
            return false;
        }
        return true;
    }

    /**
     * Example with title null, selected false and links null: 0*31=0, then (0+1237)*31=38347, plus
     * 0 for links gives 38347.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int linksHash = 0;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        Boolean selected = this.selected;
        result = (result + (selected == null ? 0 : selected.hashCode())) * 31;
        List<LiveScoreLinkDto> links = this.links;
        if (links != null) {
            linksHash = links.hashCode();
        }
        return result + linksHash;
    }

    @Override
    public String toString() {
        String title = this.title;
        Boolean selected = this.selected;
        List<LiveScoreLinkDto> links = this.links;
        StringBuilder sb = new StringBuilder();
        sb.append("LiveScoreTabDto(title=");
        sb.append(title);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", links=");
        sb.append(links);
        sb.append(")");
        return sb.toString();
    }
}
