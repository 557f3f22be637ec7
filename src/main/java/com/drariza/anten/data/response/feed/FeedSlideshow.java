/*
 * Holds the slideshow's FeedItem entries from the JSON key "items". Gson fills the field, and it
 * stays null when the key is absent. Equality and hashing delegate to the list, so element order
 * matters.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedSlideshow {
   @SerializedName("items")
   private List<FeedItem> items;

   public final List<FeedItem> getItems() {
      return this.items;
   }

   public String toString() {
      return "FeedSlideshow(items=" + this.items + ")";
   }

   public int hashCode() {
      return this.items == null ? 0 : this.items.hashCode();
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedSlideshow)) {
         return false;
      } else {
         FeedSlideshow other = (FeedSlideshow)o;
         return Intrinsics.areEqual(this.items, other.items);
      }
   }
}
