/*
 * Models each row of a news detail list as one case of a sealed type: a header holding the whole
 * response, body pieces, an event date, a related title, related entries and a footer carrying
 * load state. Every case supplies getId, a string identity, while equals and hashCode compare the
 * carried data, so identity and content can be checked separately. Ids are fixed strings for the
 * header, footer and related title, and are built from the carried data for the other cases. Two
 * Body rows are told apart only by the key passed in.
 */
package com.drariza.anten.ui.feed.news;

import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.data.response.feed.FeedNewsBodyItem;
import com.drariza.anten.data.response.feed.FeedNewsDetailResponse;
import com.drariza.anten.data.response.feed.FeedNewsRelated;

public sealed interface FeedNewsDetailItem permits FeedNewsDetailItem.EventDate, FeedNewsDetailItem.Footer, FeedNewsDetailItem.Header, FeedNewsDetailItem.Related, FeedNewsDetailItem.RelatedTitle, FeedNewsDetailItem.Body {
   /**
    * Row identity. Header, Footer and RelatedTitle return fixed strings, so two rows of one of
    * those kinds in a single list would share an id.
    */
   String getId();


   /**
    * Date row; newsEventId is optional and the date text is required.
    */
   public static final class EventDate implements FeedNewsDetailItem {
      private final Long newsEventId;
      private final String persianCreateOn;

      public EventDate(Long newsEventId, String persianCreateOn) {
         Intrinsics.checkNotNullParameter(persianCreateOn, "persianCreateOn");
         this.newsEventId = newsEventId;
         this.persianCreateOn = persianCreateOn;
      }

      public final String getPersianCreateOn() {
         return this.persianCreateOn;
      }

      @Override
      public String getId() {
         // Falls back to the date text when there is no event id.
         Object idPart = this.newsEventId;
         // For example, id 42 gives "event_date_42", while a null id with text "abc" gives
         // "event_date_abc".
         return "event_date_" + String.valueOf(idPart == null ? this.persianCreateOn : idPart);
      }

      @Override
      public String toString() {
         return "EventDate(newsEventId=" + this.newsEventId + ", persianCreateOn=" + this.persianCreateOn + ")";
      }

      @Override
      public int hashCode() {
         Long eventId = this.newsEventId;
         // Computes 31 * eventHash + textHash, with a null id counting as 0.
         return (eventId == null ? 0 : eventId.hashCode()) * 31 + this.persianCreateOn.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsDetailItem.EventDate) {
               FeedNewsDetailItem.EventDate that = (FeedNewsDetailItem.EventDate)other;
               if (Intrinsics.areEqual(this.newsEventId, that.newsEventId) && Intrinsics.areEqual(this.persianCreateOn, that.persianCreateOn)) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         }
      }
   }

   /**
    * Footer row whose only content is its state, so each state change makes the footer unequal to
    * the previous one while its id stays "footer".
    */
   public static final class Footer implements FeedNewsDetailItem {
      private final FeedNewsLoadState state;

      public Footer(FeedNewsLoadState state) {
         Intrinsics.checkNotNullParameter(state, "state");
         this.state = state;
      }

      public final FeedNewsLoadState getState() {
         return this.state;
      }

      @Override
      public String getId() {
         return "footer";
      }

      @Override
      public String toString() {
         return "Footer(state=" + this.state + ")";
      }

      @Override
      public int hashCode() {
         return this.state.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsDetailItem.Footer) {
               FeedNewsDetailItem.Footer that = (FeedNewsDetailItem.Footer)other;
               // Relies on the state classes' own equals: None and Loading compare by type, Error
               // by message and Loaded by hasMore.
               if (Intrinsics.areEqual(this.state, that.state)) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         }
      }
   }

   /**
    * Header row wrapping the full response; equality and hash delegate to the response object.
    */
   public static final class Header implements FeedNewsDetailItem {
      private final FeedNewsDetailResponse news;

      public Header(FeedNewsDetailResponse news) {
         Intrinsics.checkNotNullParameter(news, "news");
         this.news = news;
      }

      public final FeedNewsDetailResponse getNews() {
         return this.news;
      }

      @Override
      public String getId() {
         return "header";
      }

      @Override
      public String toString() {
         return "Header(news=" + this.news + ")";
      }

      @Override
      public int hashCode() {
         return this.news.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsDetailItem.Header) {
               FeedNewsDetailItem.Header that = (FeedNewsDetailItem.Header)other;
               if (Intrinsics.areEqual(this.news, that.news)) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         }
      }
   }

   /**
    * Related row; its id is "related_" followed by the related item's own id, for example
    * "related_7" for id 7.
    */
   public static final class Related implements FeedNewsDetailItem {
      private final FeedNewsRelated item;

      public Related(FeedNewsRelated item) {
         Intrinsics.checkNotNullParameter(item, "item");
         this.item = item;
      }

      public final FeedNewsRelated getItem() {
         return this.item;
      }

      @Override
      public String getId() {
         return "related_" + this.item.getId();
      }

      @Override
      public String toString() {
         return "Related(item=" + this.item + ")";
      }

      @Override
      public int hashCode() {
         return this.item.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsDetailItem.Related) {
               FeedNewsDetailItem.Related that = (FeedNewsDetailItem.Related)other;
               if (Intrinsics.areEqual(this.item, that.item)) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         }
      }
   }

   /**
    * Singleton row; the private constructor keeps INSTANCE the only instance, and equals accepts
    * any RelatedTitle.
    */
   public static final class RelatedTitle implements FeedNewsDetailItem {
      public static final FeedNewsDetailItem.RelatedTitle INSTANCE = new FeedNewsDetailItem.RelatedTitle();

      private RelatedTitle() {
      }

      @Override
      public String getId() {
         return "related_title";
      }

      @Override
      public String toString() {
         return "RelatedTitle";
      }

      @Override
      public int hashCode() {
         // A fixed hash, consistent with equals treating every RelatedTitle as equal.
         return 1295667572;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsDetailItem.RelatedTitle) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   /**
    * Body row; the caller's key becomes the id, so keys must differ within a list for rows to be
    * told apart.
    */
   public static final class Body implements FeedNewsDetailItem {
      private final FeedNewsBodyItem item;
      private final String key;

      public Body(FeedNewsBodyItem item, String key) {
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(key, "key");
         this.item = item;
         this.key = key;
      }

      public final FeedNewsBodyItem getItem() {
         return this.item;
      }

      @Override
      public String getId() {
         return this.key;
      }

      @Override
      public String toString() {
         return "Body(item=" + this.item + ", key=" + this.key + ")";
      }

      @Override
      public int hashCode() {
         // Computes 31 * itemHash + keyHash; both fields are checked non-null in the constructor,
         // so no guard is needed.
         return this.item.hashCode() * 31 + this.key.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            boolean result;
            if (other instanceof FeedNewsDetailItem.Body) {
               FeedNewsDetailItem.Body that = (FeedNewsDetailItem.Body)other;
               if (Intrinsics.areEqual(this.item, that.item) && Intrinsics.areEqual(this.key, that.key)) {
                  result = true;
                  return result;
               }
            }

            result = false;
            return result;
         }
      }
   }
}
