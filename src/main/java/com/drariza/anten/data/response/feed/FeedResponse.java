/*
 * Top-level feed payload as Gson maps it: a list of tabs, one slideshow, and a link list under
 * "_links". No shown code assigns the fields, so each stays null when its key is absent. equals
 * and hashCode recurse into FeedTab, FeedSlideshow and FeedLink through Intrinsics.areEqual and
 * List.equals.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedResponse {
   @SerializedName("tabs")
   private List<FeedTab> tabs;
   @SerializedName("slideshow")
   private FeedSlideshow slideshow;
   @SerializedName("_links")
   private List<FeedLink> links;

   public final List<FeedTab> getTabs() {
      return this.tabs;
   }

   public final FeedSlideshow getSlideshow() {
      return this.slideshow;
   }

   /**
    * Returns the held list itself, so changes a caller makes to it show up in this object's equals
    * and hashCode.
    */
   public final List<FeedLink> getLinks() {
      return this.links;
   }

   public String toString() {
      return "FeedResponse(tabs=" + this.tabs + ", slideshow=" + this.slideshow + ", links=" + this.links + ")";
   }

   public int hashCode() {
      return ((this.tabs == null ? 0 : this.tabs.hashCode()) * 31 + (this.slideshow == null ? 0 : this.slideshow.hashCode())) * 31 + (this.links == null ? 0 : this.links.hashCode());
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedResponse)) {
         return false;
      } else {
         FeedResponse other = (FeedResponse)o;
         if (!Intrinsics.areEqual(this.tabs, other.tabs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slideshow, other.slideshow)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.links, other.links);
         }
      }
   }
}
