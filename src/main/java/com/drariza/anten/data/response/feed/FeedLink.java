/*
 * Pairs a relation name with an address, as Gson reads them from a "_links" array, and makes the
 * pair parcelable so it can travel in a Bundle. Equality and hash use both fields, so lists of
 * links compare by content.
 */
package com.drariza.anten.data.response.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One entry of a feed response's "_links": a relation name and the address it points at.
 */
public final class FeedLink implements Parcelable {
   public static final Parcelable.Creator<FeedLink> CREATOR = new Parcelable.Creator<FeedLink>() {
      @Override
      public FeedLink createFromParcel(Parcel in) {
         // Java evaluates arguments left to right, so the first string read becomes rel and the
         // second becomes href, matching the order writeToParcel uses.
         return new FeedLink(in.readString(), in.readString());
      }

      @Override
      public FeedLink[] newArray(int size) {
         return new FeedLink[size];
      }
   };

   /**
    * Both fields are final and set only by the constructor or by Gson's reflection, so a link does
    * not change after it is read.
    */
   @SerializedName("rel")
   private final String rel;
   @SerializedName("href")
   private final String href;

   public FeedLink(String rel, String href) {
      this.rel = rel;
      this.href = href;
   }

   public final String getRel() {
      return this.rel;
   }

   public final String getHref() {
      return this.href;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.rel);
      parcel.writeString(this.href);
   }

   public String toString() {
      return "FeedLink(rel=" + this.rel + ", href=" + this.href + ")";
   }

   public int hashCode() {
      return Objects.hash(this.rel, this.href);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof FeedLink)) {
         return false;
      }
      FeedLink other = (FeedLink) o;
      return Objects.equals(this.rel, other.rel) && Objects.equals(this.href, other.href);
   }
}
