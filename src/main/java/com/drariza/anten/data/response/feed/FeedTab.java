/*
 * Holds one feed tab as Gson maps it: id, title, a hasMore flag, its items, and a link list under
 * "_links". getSelfUrl and getNextUrl scan the links in order and return the href of the first
 * match. They return null when the list is null or nothing matches. equals and hashCode cover all
 * five fields, including the links, which have no getter.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedTab {
   @SerializedName("id")
   private Integer id;
   @SerializedName("title")
   private String title;
   /**
    * A boxed Boolean, so it is null when the key is absent, and callers must treat null apart from
    * false.
    */
   @SerializedName("hasMore")
   private Boolean hasMore;
   @SerializedName("_links")
   private List<FeedLink> links;
   @SerializedName("items")
   private List<FeedItem> items;

   public final Integer getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final Boolean getHasMore() {
      return this.hasMore;
   }

   public final List<FeedItem> getItems() {
      return this.items;
   }

   // href of the first link whose rel is "self", or null
   public final String getSelfUrl() {
      List<FeedLink> links = this.links;
      if (links != null) {
         for(FeedLink link : links) {
            // Intrinsics.areEqual tolerates a null rel, which never matches. With links [next A,
            // self B, self C] this returns B.
            if (Intrinsics.areEqual(link.getRel(), "self")) {
               return link.getHref();
            }
         }
      }

      return null;
   }

   // href of the first link whose rel is "next", or null
   public final String getNextUrl() {
      List<FeedLink> links = this.links;
      if (links != null) {
         for(FeedLink link : links) {
            // The scan stops at the first "next" link. A matched link with a null href still
            // returns null.
            if (Intrinsics.areEqual(link.getRel(), "next")) {
               return link.getHref();
            }
         }
      }

      return null;
   }

   public String toString() {
      return "FeedTab(id=" + this.id + ", title=" + this.title + ", hasMore=" + this.hasMore + ", links=" + this.links + ", items=" + this.items + ")";
   }

   public int hashCode() {
      return ((((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.hasMore == null ? 0 : this.hasMore.hashCode())) * 31 + (this.links == null ? 0 : this.links.hashCode())) * 31 + (this.items == null ? 0 : this.items.hashCode());
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedTab)) {
         return false;
      } else {
         FeedTab other = (FeedTab)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hasMore, other.hasMore)) {
            return false;
         } else if (!Intrinsics.areEqual(this.links, other.links)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.items, other.items);
         }
      }
   }
}
