/*
 * Holds a whole news article as Gson fills it by reflection. Header texts, counts and dates are
 * strings, the body is a list of FeedNewsBodyItem blocks in JSON array order, related entries form
 * a list, and there is one suggested entry plus the article's links. Any field may be null when
 * its key is missing, including the two boxed flags. equals and hashCode walk every nested list,
 * so their cost grows with the article's size, and toString prints all fourteen fields.
 */
package com.drariza.anten.data.response.feed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A news article: header fields, body blocks, related and suggested news, and its links (the events link pages a live article's events).
 */
public final class FeedNewsDetailResponse {
   @SerializedName("title")
   private String title;
   @SerializedName("subtitle")
   private String subtitle;
   @SerializedName("cover")
   private String cover;
   @SerializedName("shortDescription")
   private String shortDescription;
   /**
    * A display string as sent; nothing here turns it into a date.
    */
   @SerializedName("persianPublishedOn")
   private String persianPublishedOn;
   @SerializedName("lastModifiedOn")
   private String lastModifiedOn;
   @SerializedName("viewCount")
   private String viewCount;
   @SerializedName("likeCount")
   private String likeCount;
   /**
    * Boxed, so a missing key gives null rather than false, and unboxing getIsLive or getHasEvents
    * directly into a boolean throws on null.
    */
   @SerializedName("isLive")
   private Boolean isLive;
   @SerializedName("hasEvents")
   private Boolean hasEvents;
   @SerializedName("bodyCollection")
   private List<FeedNewsBodyItem> bodyCollection;
   @SerializedName("relatedNews")
   private List<FeedNewsRelated> relatedNews;
   /**
    * One object, not a list like relatedNews, so the JSON must hold an object under this key or
    * Gson fails to parse the whole response.
    */
   @SerializedName("suggestedNews")
   private FeedNewsRelated suggestedNews;
   /**
    * No lookup by relation happens here, so a caller finds a link such as the events page by
    * scanning the rel values.
    */
   @SerializedName("_links")
   private List<FeedLink> links;

   public final String getTitle() {
      return this.title;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getCover() {
      return this.cover;
   }

   public final String getShortDescription() {
      return this.shortDescription;
   }

   public final String getPersianPublishedOn() {
      return this.persianPublishedOn;
   }

   public final String getLastModifiedOn() {
      return this.lastModifiedOn;
   }

   public final String getViewCount() {
      return this.viewCount;
   }

   public final String getLikeCount() {
      return this.likeCount;
   }

   public final Boolean getIsLive() {
      return this.isLive;
   }

   public final Boolean getHasEvents() {
      return this.hasEvents;
   }

   public final List<FeedNewsBodyItem> getBodyCollection() {
      return this.bodyCollection;
   }

   public final List<FeedNewsRelated> getRelatedNews() {
      return this.relatedNews;
   }

   public final FeedNewsRelated getSuggestedNews() {
      return this.suggestedNews;
   }

   public final List<FeedLink> getLinks() {
      return this.links;
   }

   public int hashCode() {
      return Objects.hash(title, subtitle, cover, shortDescription, persianPublishedOn, lastModifiedOn, viewCount, likeCount, isLive, hasEvents, bodyCollection, relatedNews, suggestedNews, links);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FeedNewsDetailResponse)) {
         return false;
      }
      FeedNewsDetailResponse other = (FeedNewsDetailResponse) o;
      return Objects.equals(this.title, other.title)
              && Objects.equals(this.subtitle, other.subtitle)
              && Objects.equals(this.cover, other.cover)
              && Objects.equals(this.shortDescription, other.shortDescription)
              && Objects.equals(this.persianPublishedOn, other.persianPublishedOn)
              && Objects.equals(this.lastModifiedOn, other.lastModifiedOn)
              && Objects.equals(this.viewCount, other.viewCount)
              && Objects.equals(this.likeCount, other.likeCount)
              && Objects.equals(this.isLive, other.isLive)
              && Objects.equals(this.hasEvents, other.hasEvents)
              && Objects.equals(this.bodyCollection, other.bodyCollection)
              && Objects.equals(this.relatedNews, other.relatedNews)
              && Objects.equals(this.suggestedNews, other.suggestedNews)
              && Objects.equals(this.links, other.links);
   }

   public String toString() {
      // Prints every body block and every related entry, so the text can be long for a large
      // article.
      return "FeedNewsDetailResponse(" + "title=" + this.title + ", " + "subtitle=" + this.subtitle + ", " + "cover=" + this.cover + ", " + "shortDescription=" + this.shortDescription + ", " + "persianPublishedOn=" + this.persianPublishedOn + ", " + "lastModifiedOn=" + this.lastModifiedOn + ", " + "viewCount=" + this.viewCount + ", " + "likeCount=" + this.likeCount + ", " + "isLive=" + this.isLive + ", " + "hasEvents=" + this.hasEvents + ", " + "bodyCollection=" + this.bodyCollection + ", " + "relatedNews=" + this.relatedNews + ", " + "suggestedNews=" + this.suggestedNews + ", " + "links=" + this.links + ")";
   }
}
