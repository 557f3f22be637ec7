/*
 * Holds one related news entry read by Gson from the JSON keys in its @SerializedName annotations,
 * and passes it between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order. It puts an int presence flag ahead of the nullable id and the nullable link
 * list. Creator reads everything back in exactly that order, so the two methods must change
 * together. equals and hashCode cover all eleven fields, including date, time, type and
 * persianPublishedOn, which have no getters.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedNewsRelated implements Parcelable {
   /**
    * Android looks up a static field with this name to rebuild instances from a parcel; it hands
    * the work to the nested Creator.
    */
   public static final Parcelable.Creator<FeedNewsRelated> CREATOR = new FeedNewsRelated.Creator();
   @SerializedName("id")
   private final Long id;
   @SerializedName("title")
   private final String title;
   @SerializedName("viewCount")
   private final String viewCount;
   @SerializedName("commentCount")
   private final String commentCount;
   @SerializedName("date")
   private final String date;
   @SerializedName("time")
   private final String time;
   @SerializedName("cover")
   private final String cover;
   @SerializedName("publishedOn")
   private final String publishedOn;
   @SerializedName("type")
   private final String type;
   @SerializedName("persianPublishedOn")
   private final String persianPublishedOn;
   /**
    * Link entries from the "_links" key; reached only through getDetailUrl, equals, hashCode and
    * the parcel, and null when the key is absent.
    */
   @SerializedName("_links")
   private final List<FeedLink> links;

   /**
    * Nothing is validated or copied: every argument may be null, and the list passed in is the
    * same list this object holds.
    */
   public FeedNewsRelated(Long id, String title, String viewCount, String commentCount, String date, String time, String cover, String publishedOn, String type, String persianPublishedOn, List<FeedLink> links) {
      this.id = id;
      this.title = title;
      this.viewCount = viewCount;
      this.commentCount = commentCount;
      this.date = date;
      this.time = time;
      this.cover = cover;
      this.publishedOn = publishedOn;
      this.type = type;
      this.persianPublishedOn = persianPublishedOn;
      this.links = links;
   }

   public final Long getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getViewCount() {
      return this.viewCount;
   }

   public final String getCommentCount() {
      return this.commentCount;
   }

   public final String getCover() {
      return this.cover;
   }

   public final String getPublishedOn() {
      return this.publishedOn;
   }

   // href of the first link whose rel is "get", or null
   public final String getDetailUrl() {
      List<FeedLink> links = this.links;
      String detailUrl = null;
      if (links != null) {
         Iterator<FeedLink> iterator = links.iterator();

         FeedLink found;
         // Each pass takes one link: a rel other than "get" continues, and the first match breaks
         // out with found set. An exhausted iterator sets found to null instead.
         // Intrinsics.areEqual tolerates a null rel, which just never matches. For links [self A,
         // get B, get C] the result is B.
         while(true) {
            if (iterator.hasNext()) {
               FeedLink link = iterator.next();
               if (!Intrinsics.areEqual(link.getRel(), "get")) {
                  continue;
               }

               found = link;
               break;
            }

            found = null;
            break;
         }

         // A matched link with a null href also yields null, the same as no match.
         if (found != null) {
            detailUrl = found.getHref();
         }
      }

      return detailUrl;
   }

   public String toString() {
      return "FeedNewsRelated(id=" + this.id + ", title=" + this.title + ", viewCount=" + this.viewCount + ", commentCount=" + this.commentCount + ", date=" + this.date + ", time=" + this.time + ", cover=" + this.cover + ", publishedOn=" + this.publishedOn + ", type=" + this.type + ", persianPublishedOn=" + this.persianPublishedOn + ", links=" + this.links + ")";
   }

   public int hashCode() {
      // A 31-multiplier fold over the same eleven fields that equals compares, with 0 for any null
      // field, so instances that are equal hash alike.
      return ((((((((((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.title == null ? 0 : this.title.hashCode())) * 31 + (this.viewCount == null ? 0 : this.viewCount.hashCode())) * 31 + (this.commentCount == null ? 0 : this.commentCount.hashCode())) * 31 + (this.date == null ? 0 : this.date.hashCode())) * 31 + (this.time == null ? 0 : this.time.hashCode())) * 31 + (this.cover == null ? 0 : this.cover.hashCode())) * 31 + (this.publishedOn == null ? 0 : this.publishedOn.hashCode())) * 31 + (this.type == null ? 0 : this.type.hashCode())) * 31 + (this.persianPublishedOn == null ? 0 : this.persianPublishedOn.hashCode())) * 31 + (this.links == null ? 0 : this.links.hashCode());
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedNewsRelated)) {
         return false;
      } else {
         FeedNewsRelated other = (FeedNewsRelated)o;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the final
         // links check rests on List.equals and FeedLink's own equals.
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.viewCount, other.viewCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.commentCount, other.commentCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publishedOn, other.publishedOn)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.persianPublishedOn, other.persianPublishedOn)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.links, other.links);
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Long id = this.id;
      // A set id writes 1 then the long, and a null id writes only 0. For example, id 42 gives 1,
      // 42. createFromParcel reads this flag to decide whether a long follows.
      if (id == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeLong(id);
      }

      // writeString accepts null and readString returns it, so the nine strings need no flag.
      // Their order must match the reads in createFromParcel.
      parcel.writeString(this.title);
      parcel.writeString(this.viewCount);
      parcel.writeString(this.commentCount);
      parcel.writeString(this.date);
      parcel.writeString(this.time);
      parcel.writeString(this.cover);
      parcel.writeString(this.publishedOn);
      parcel.writeString(this.type);
      parcel.writeString(this.persianPublishedOn);
      List<FeedLink> links = this.links;
      // A null list writes 0. Otherwise it writes 1, the element count, and then each FeedLink
      // through its own writeToParcel, so two links give 1, 2 and their two payloads. An empty
      // list writes 1, 0 and comes back empty, not null.
      if (links == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(links.size());
         Iterator<FeedLink> iterator = links.iterator();

         while(iterator.hasNext()) {
            FeedLink link = iterator.next();
            link.writeToParcel(parcel, flags);
         }
      }

   }

   public static final class Creator implements Parcelable.Creator<FeedNewsRelated> {
      public FeedNewsRelated createFromParcel(Parcel in) {
         Long id;
         if (in.readInt() == 0) {
            id = null;
         } else {
            id = in.readLong();
         }

         String title = in.readString();
         String viewCount = in.readString();
         String commentCount = in.readString();
         String date = in.readString();
         String time = in.readString();
         String cover = in.readString();
         String publishedOn = in.readString();
         String type = in.readString();
         String persianPublishedOn = in.readString();
         List<FeedLink> links;
         if (in.readInt() == 0) {
            links = null;
         } else {
            int size = in.readInt();
            // The list is pre-sized to the count just read, and the loop calls FeedLink.CREATOR
            // that many times. Each call must consume exactly what FeedLink.writeToParcel wrote.
            ArrayList<FeedLink> list = new ArrayList<>(size);

            for(int i = 0; i != size; ++i) {
               list.add(FeedLink.CREATOR.createFromParcel(in));
            }

            links = list;
         }

         return new FeedNewsRelated(id, title, viewCount, commentCount, date, time, cover, publishedOn, type, persianPublishedOn, links);
      }

      public FeedNewsRelated[] newArray(int size) {
         return new FeedNewsRelated[size];
      }
   }
}
