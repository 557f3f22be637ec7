/*
 * Holds a pair of nullable integer scores read by Gson from the "host" and "guest" keys and passes
 * it between Android components as a Parcelable. writeToParcel emits host then guest, each as a
 * presence flag followed by the value when there is one. Creator reads them back in that order.
 * equals and hashCode compare both fields, treating null as its own value.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class FeedNewsScore implements Parcelable {
   public static final Parcelable.Creator<FeedNewsScore> CREATOR = new FeedNewsScore.Creator();
   @SerializedName("host")
   private final Integer host;
   @SerializedName("guest")
   private final Integer guest;

   public FeedNewsScore(Integer host, Integer guest) {
      this.host = host;
      this.guest = guest;
   }

   public String toString() {
      return "FeedNewsScore(host=" + this.host + ", guest=" + this.guest + ")";
   }

   public int hashCode() {
      return (this.host == null ? 0 : this.host.hashCode()) * 31 + (this.guest == null ? 0 : this.guest.hashCode());
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedNewsScore)) {
         return false;
      } else {
         FeedNewsScore other = (FeedNewsScore)o;
         if (!Intrinsics.areEqual(this.host, other.host)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.guest, other.guest);
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // For host 2 and guest null the parcel gets 1, 2, 0. A score of zero still writes the flag 1
      // and then 0, so zero stays distinct from null.
      Integer value = this.host;
      if (value == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(value);
      }

      value = this.guest;
      if (value == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(value);
      }

   }

   public static final class Creator implements Parcelable.Creator<FeedNewsScore> {
      /**
       * Each flag is read before its value, mirroring writeToParcel. Reading guest before host
       * would pair flags with the wrong values.
       */
      public FeedNewsScore createFromParcel(Parcel in) {
         Integer host;
         if (in.readInt() == 0) {
            host = null;
         } else {
            host = in.readInt();
         }

         Integer guest;
         if (in.readInt() == 0) {
            guest = null;
         } else {
            guest = in.readInt();
         }

         return new FeedNewsScore(host, guest);
      }

      public FeedNewsScore[] newArray(int size) {
         return new FeedNewsScore[size];
      }
   }
}
