/*
 * Holds one page of events as Gson fills it: the events in JSON order, whether more pages follow,
 * and the page's links. Equality covers all three fields.
 */
package com.drariza.anten.data.response.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * One page of a live news item's events; the "next" link pages on while hasMore holds.
 */
public final class FeedNewsEventsResponse {
   /**
    * Null, not empty, when the JSON has no items key.
    */
   @SerializedName("items")
   private List<FeedNewsEventItem> items;
   /**
    * Boxed, so a missing key reads as null rather than false; unboxing getHasMore directly would
    * throw on null.
    */
   @SerializedName("hasMore")
   private Boolean hasMore;
   @SerializedName("_links")
   private List<FeedLink> links;

   public final List<FeedNewsEventItem> getItems() {
      return this.items;
   }

   public final Boolean getHasMore() {
      return this.hasMore;
   }

   public final List<FeedLink> getLinks() {
      return this.links;
   }

   public int hashCode() {
      return Objects.hash(items, hasMore, links);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FeedNewsEventsResponse)) {
         return false;
      }
      FeedNewsEventsResponse other = (FeedNewsEventsResponse) o;
      return Objects.equals(this.items, other.items)
              && Objects.equals(this.hasMore, other.hasMore)
              && Objects.equals(this.links, other.links);
   }

   public String toString() {
      return "FeedNewsEventsResponse(" + "items=" + this.items + ", " + "hasMore=" + this.hasMore + ", " + "links=" + this.links + ")";
   }
}
