/*
 * The top-level response, carrying the list of tabs and a list of links that Gson fills from the
 * tabs and _links keys. Only tabs has a getter, while links is still used for equality, hashing
 * and text output.
 */
package com.drariza.anten.data.response.livescore;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LiveScoreTabsResponse {
    @SerializedName("_links")
    private List<LiveScoreLinkDto> links;
    @SerializedName("tabs")
    private List<LiveScoreTabDto> tabs;

    /**
     * Returns the stored list reference, null when the key was absent, so a caller that changes
     * the list also changes this object.
     */
    public final List<LiveScoreTabDto> getTabs() {
        return this.tabs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveScoreTabsResponse)) {
            return false;
        }
        LiveScoreTabsResponse response = (LiveScoreTabsResponse) o;
        if (!Intrinsics.areEqual(this.tabs, response.tabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, response.links)) {
            return false;
        }
        return true;
    }

    /**
     * Null and empty lists hash differently: null tabs with null links gives 0, while an empty
     * tabs list (List.hashCode 1) gives 1*31+0=31. equals likewise tells a null list from an empty
     * one.
     */
    @Override
    public int hashCode() {
        List<LiveScoreTabDto> tabs = this.tabs;
        int linksHash = 0;
        int result = (tabs == null ? 0 : tabs.hashCode()) * 31;
        List<LiveScoreLinkDto> links = this.links;
        if (links != null) {
            linksHash = links.hashCode();
        }
        return result + linksHash;
    }

    @Override
    public String toString() {
        List<LiveScoreTabDto> tabs = this.tabs;
        List<LiveScoreLinkDto> links = this.links;
        StringBuilder sb = new StringBuilder();
        sb.append("LiveScoreTabsResponse(tabs=");
        sb.append(tabs);
        sb.append(", links=");
        sb.append(links);
        sb.append(")");
        return sb.toString();
    }
}
