/*
 * Holds a tag with a nullable numeric id and three strings read by Gson, and passes it between
 * Android components as a Parcelable. The class has no getters, so its values are reached only
 * through toString, equals, hashCode and the parcel. writeToParcel writes a presence flag and the
 * id, then name, image and deepLink. Creator reads them back in that exact order.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class FeedNewsTag implements Parcelable {
   /**
    * Static field required by the Parcelable contract; it hands the work to the nested Creator.
    */
   public static final Parcelable.Creator<FeedNewsTag> CREATOR = new FeedNewsTag.Creator();
   @SerializedName("id")
   private final Long id;
   @SerializedName("name")
   private final String name;
   @SerializedName("image")
   private final String image;
   @SerializedName("deepLink")
   private final String deepLink;

   public FeedNewsTag(Long id, String name, String image, String deepLink) {
      this.id = id;
      this.name = name;
      this.image = image;
      this.deepLink = deepLink;
   }

   public String toString() {
      return "FeedNewsTag(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", deepLink=" + this.deepLink + ")";
   }

   public int hashCode() {
      // A 31-based fold over id, name, image and deepLink, with 0 for nulls, matching the fields
      // that equals compares.
      return (((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.image == null ? 0 : this.image.hashCode())) * 31 + (this.deepLink == null ? 0 : this.deepLink.hashCode());
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedNewsTag)) {
         return false;
      } else {
         FeedNewsTag other = (FeedNewsTag)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deepLink, other.deepLink);
         }
      }
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Long id = this.id;
      // A null id writes only 0, and a set id writes 1 then the long, so id 7 gives 1, 7. The
      // strings follow with no flags because writeString handles null.
      if (id == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeLong(id);
      }

      parcel.writeString(this.name);
      parcel.writeString(this.image);
      parcel.writeString(this.deepLink);
   }

   public static final class Creator implements Parcelable.Creator<FeedNewsTag> {
      public FeedNewsTag createFromParcel(Parcel in) {
         Long id;
         if (in.readInt() == 0) {
            id = null;
         } else {
            id = in.readLong();
         }

         String name = in.readString();
         String image = in.readString();
         String deepLink = in.readString();
         return new FeedNewsTag(id, name, image, deepLink);
      }

      public FeedNewsTag[] newArray(int size) {
         return new FeedNewsTag[size];
      }
   }
}
