/*
 * Holds one feed entry as Gson fills it by reflection; there are no setters and no constructor, so
 * any field absent from the JSON stays null. isVideo and isNews classify the entry by type, and
 * getDetailUrl scans links for the detail address. equals and hashCode cover all ten fields, while
 * toString prints only four of them.
 */
package com.drariza.anten.data.response.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * One news or video entry of a feed tab, the slideshow or a search page. The type names the
 * kind ("news" or "video"); the "get" link leads to its detail.
 */
public final class FeedItem {
   @SerializedName("id")
   private Long id;
   @SerializedName("title")
   private String title;
   @SerializedName("subtitle")
   private String subtitle;
   /**
    * Counts and dates arrive as display strings and are kept unparsed.
    */
   @SerializedName("viewCount")
   private String viewCount;
   @SerializedName("commentCount")
   private String commentCount;
   @SerializedName("publishedOn")
   private String publishedOn;
   @SerializedName("cover")
   private String cover;
   @SerializedName("duration")
   private String duration;
   @SerializedName("type")
   private String type;
   @SerializedName("_links")
   private List<FeedLink> links;

   public final Long getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getViewCount() {
      return this.viewCount;
   }

   public final String getCommentCount() {
      return this.commentCount;
   }

   public final String getPublishedOn() {
      return this.publishedOn;
   }

   public final String getCover() {
      return this.cover;
   }

   public final String getDuration() {
      return this.duration;
   }

   public final String getType() {
      return this.type;
   }

   public final List<FeedLink> getLinks() {
      return this.links;
   }

   public final boolean isVideo() {
      // Calling equalsIgnoreCase on the literal makes a null type false instead of throwing, and
      // the match ignores case, so "Video" counts too.
      return "video".equalsIgnoreCase(this.type);
   }

   public final boolean isNews() {
      return "news".equalsIgnoreCase(this.type);
   }

   // href of the first link whose rel is "get", or null
   public final String getDetailUrl() {
      // A null links list, an empty list and a list without a "get" entry all return null; when
      // several links match, the first one wins.
      if (this.links != null) {
         for (FeedLink link : this.links) {
            // The rel match is exact and case-sensitive, unlike the type checks, and a link whose
            // rel is null is skipped.
            if ("get".equals(link.getRel())) {
               return link.getHref();
            }
         }
      }
      return null;
   }

   /**
    * Two items that differ only in the omitted fields print alike, while equals still tells them
    * apart.
    */
   public String toString() {
      return "FeedItem(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", links=" + this.links + ")";
   }

   public int hashCode() {
      return Objects.hash(this.id, this.title, this.subtitle, this.viewCount, this.commentCount, this.publishedOn, this.cover, this.duration, this.type, this.links);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FeedItem)) {
         return false;
      }
      FeedItem other = (FeedItem) o;
      return Objects.equals(this.id, other.id) && Objects.equals(this.title, other.title)
              && Objects.equals(this.subtitle, other.subtitle) && Objects.equals(this.viewCount, other.viewCount)
              && Objects.equals(this.commentCount, other.commentCount) && Objects.equals(this.publishedOn, other.publishedOn)
              && Objects.equals(this.cover, other.cover) && Objects.equals(this.duration, other.duration)
              && Objects.equals(this.type, other.type) && Objects.equals(this.links, other.links);
   }
}
