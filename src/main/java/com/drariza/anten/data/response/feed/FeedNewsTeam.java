/*
 * Holds a team with a nullable numeric id, a name and a logo string read by Gson, and passes it
 * between Android components as a Parcelable. The parcel holds a presence flag, the id when
 * present, then name and logo. Creator reads them in the same order, and equals and hashCode cover
 * all three fields.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class FeedNewsTeam implements Parcelable {
   public static final Parcelable.Creator<FeedNewsTeam> CREATOR = new FeedNewsTeam.Creator();
   @SerializedName("id")
   private final Long id;
   @SerializedName("name")
   private final String name;
   @SerializedName("logo")
   private final String logo;

   public FeedNewsTeam(Long id, String name, String logo) {
      this.id = id;
      this.name = name;
      this.logo = logo;
   }

   public String toString() {
      return "FeedNewsTeam(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ")";
   }

   public int hashCode() {
      return ((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.logo == null ? 0 : this.logo.hashCode());
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedNewsTeam)) {
         return false;
      } else {
         FeedNewsTeam other = (FeedNewsTeam)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.logo, other.logo);
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Long id = this.id;
      if (id == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeLong(id);
      }

      parcel.writeString(this.name);
      parcel.writeString(this.logo);
   }

   public static final class Creator implements Parcelable.Creator<FeedNewsTeam> {
      public FeedNewsTeam createFromParcel(Parcel in) {
         // Java evaluates arguments left to right. The flag is read first, the long only when the
         // flag is non-zero, then name and logo, matching writeToParcel. Reordering the arguments
         // would shift every read.
         return new FeedNewsTeam(in.readInt() == 0 ? null : Long.valueOf(in.readLong()), in.readString(), in.readString());
      }

      public FeedNewsTeam[] newArray(int size) {
         return new FeedNewsTeam[size];
      }
   }
}
