/*
 * Holds one news body block as Gson fills it by reflection. Every field is nullable, and nothing
 * here ties the filled fields to the type, so a reader must null-check whatever it uses. Colors
 * and height stay as the strings the server sends, a table block keeps its data in a
 * FeedNewsTable, and a video block points at its video by videoId. equals, hashCode and toString
 * cover all twelve fields.
 */
package com.drariza.anten.data.response.feed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One block of a news body: text, image, divider, break, quote, table, button or video; the type names which.
 */
public final class FeedNewsBodyItem {
   @SerializedName("id")
   private Long id;
   @SerializedName("type")
   private String type;
   @SerializedName("content")
   private String content;
   @SerializedName("cover")
   private String cover;
   @SerializedName("original")
   private String original;
   @SerializedName("caption")
   private String caption;
   /**
    * Boxed, so a block without a video id reads as null rather than 0.
    */
   @SerializedName("videoId")
   private Long videoId;
   /**
    * Kept as text; nothing here parses it into a number, so a reader must handle values that are
    * not numeric.
    */
   @SerializedName("height")
   private String height;
   @SerializedName("color")
   private String color;
   @SerializedName("backgroundColor")
   private String backgroundColor;
   @SerializedName("dividerColor")
   private String dividerColor;
   @SerializedName("table")
   private FeedNewsTable table;

   public final Long getId() {
      return this.id;
   }

   public final String getType() {
      return this.type;
   }

   public final String getContent() {
      return this.content;
   }

   public final String getCover() {
      return this.cover;
   }

   public final String getOriginal() {
      return this.original;
   }

   public final String getCaption() {
      return this.caption;
   }

   public final Long getVideoId() {
      return this.videoId;
   }

   public final String getHeight() {
      return this.height;
   }

   public final String getColor() {
      return this.color;
   }

   public final String getBackgroundColor() {
      return this.backgroundColor;
   }

   public final String getDividerColor() {
      return this.dividerColor;
   }

   public final FeedNewsTable getTable() {
      return this.table;
   }

   public final boolean isVideo() {
      // Unlike FeedItem.isVideo, this match is exact: only "video" counts, so "Video" and a null
      // type are both false.
      return "video".equals(this.type);
   }

   public int hashCode() {
      // table is hashed and compared through FeedNewsTable's own hashCode and equals, so block
      // equality follows whatever that class defines.
      return Objects.hash(id, type, content, cover, original, caption, videoId, height, color, backgroundColor, dividerColor, table);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FeedNewsBodyItem)) {
         return false;
      }
      FeedNewsBodyItem other = (FeedNewsBodyItem) o;
      return Objects.equals(this.id, other.id)
              && Objects.equals(this.type, other.type)
              && Objects.equals(this.content, other.content)
              && Objects.equals(this.cover, other.cover)
              && Objects.equals(this.original, other.original)
              && Objects.equals(this.caption, other.caption)
              && Objects.equals(this.videoId, other.videoId)
              && Objects.equals(this.height, other.height)
              && Objects.equals(this.color, other.color)
              && Objects.equals(this.backgroundColor, other.backgroundColor)
              && Objects.equals(this.dividerColor, other.dividerColor)
              && Objects.equals(this.table, other.table);
   }

   public String toString() {
      return "FeedNewsBodyItem(" + "id=" + this.id + ", " + "type=" + this.type + ", " + "content=" + this.content + ", " + "cover=" + this.cover + ", " + "original=" + this.original + ", " + "caption=" + this.caption + ", " + "videoId=" + this.videoId + ", " + "height=" + this.height + ", " + "color=" + this.color + ", " + "backgroundColor=" + this.backgroundColor + ", " + "dividerColor=" + this.dividerColor + ", " + "table=" + this.table + ")";
   }
}
