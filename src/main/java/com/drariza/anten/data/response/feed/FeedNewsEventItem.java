/*
 * Holds one event of a live article as Gson fills it: its id, its creation date as a display
 * string, and the body blocks it adds, in the same FeedNewsBodyItem form the article body uses.
 */
package com.drariza.anten.data.response.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * One event of a live news item: its date and the body blocks it adds.
 */
public final class FeedNewsEventItem {
   /**
    * Boxed, so an event whose JSON lacks the id reads as null.
    */
   @SerializedName("newsEventId")
   private Long newsEventId;
   @SerializedName("persianCreateOn")
   private String persianCreateOn;
   @SerializedName("bodyCollection")
   private List<FeedNewsBodyItem> bodyCollection;

   public final Long getNewsEventId() {
      return this.newsEventId;
   }

   public final String getPersianCreateOn() {
      return this.persianCreateOn;
   }

   public final List<FeedNewsBodyItem> getBodyCollection() {
      return this.bodyCollection;
   }

   public int hashCode() {
      // Body blocks take part, so two events with the same id but different blocks hash and
      // compare as different.
      return Objects.hash(newsEventId, persianCreateOn, bodyCollection);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FeedNewsEventItem)) {
         return false;
      }
      FeedNewsEventItem other = (FeedNewsEventItem) o;
      return Objects.equals(this.newsEventId, other.newsEventId)
              && Objects.equals(this.persianCreateOn, other.persianCreateOn)
              && Objects.equals(this.bodyCollection, other.bodyCollection);
   }

   public String toString() {
      return "FeedNewsEventItem(" + "newsEventId=" + this.newsEventId + ", " + "persianCreateOn=" + this.persianCreateOn + ", " + "bodyCollection=" + this.bodyCollection + ")";
   }
}
