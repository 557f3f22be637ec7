/*
 * Holds one page of feed tab content as Gson reads it from JSON: the items, a hasMore flag and a
 * list of links. getNextUrl reads the links to find the address of the following page. equals,
 * hashCode and toString cover all three fields.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedTabContentResponse {

    @SerializedName(value = "hasMore")
    private Boolean hasMore;

    @SerializedName(value = "_links")
    private List<FeedLink> links;

    @SerializedName(value = "items")
    private List<FeedItem> items;

    public final Boolean getHasMore() {
        return hasMore;
    }

    public final List<FeedItem> getItems() {
        return items;
    }

    /**
     * لینک صفحه بعد از _links (rel="next").
     */
    public final String getNextUrl() {
        // Returns null when no links were sent, and also when none matches. Otherwise the first
        // link whose rel equals "next" wins. A null rel never matches, since areEqual treats null
        // as equal only to null.
        if (links == null) return null;
        FeedLink next = null;
        for (FeedLink link : links) {
            if (Intrinsics.areEqual(link.getRel(), "next")) {
                next = link;

                break;
            }
        }
        return next != null ? next.getHref() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedTabContentResponse)) {
            return false;
        }
        FeedTabContentResponse that = (FeedTabContentResponse) o;
        if (!Intrinsics.areEqual(hasMore, that.hasMore)) {
            return false;
        }
        if (!Intrinsics.areEqual(links, that.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash, or 0 when null, and the total is multiplied by 31 before the
        // next field is added.
        int result = (hasMore == null ? 0 : hasMore.hashCode()) * 31;
        result = (result + (links == null ? 0 : links.hashCode())) * 31;
        return result + (items == null ? 0 : items.hashCode());
    }

    @Override
    public String toString() {
        return "FeedTabContentResponse(hasMore=" + hasMore + ", links=" + links + ", items=" + items + ")";
    }
}
