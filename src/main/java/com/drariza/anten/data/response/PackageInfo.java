/*
 * Describes a package with an optional integer id, a title, an image, a color and a link, all
 * bound to JSON keys and all nullable. The model is Parcelable: writeToParcel emits a presence
 * marker before the id, and the Creator reads that marker to decide whether an id follows. Both
 * sides must therefore keep the same layout. equals and hashCode cover all five fields, treating
 * nulls as equal and hashing them to 0.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PackageInfo implements Parcelable {
   public static final Parcelable.Creator<PackageInfo> CREATOR = new Creator();
   @SerializedName("color")
   private final String color;
   /**
    * The id is a boxed Integer so the JSON can leave it out. This nullability is what requires the
    * presence marker in the parcel layout.
    */
   @SerializedName("id")
   private final Integer id;
   @SerializedName("image")
   private final String image;
   @SerializedName("link")
   private final String link;
   @SerializedName("title")
   private final String title;

   public PackageInfo(Integer id, String title, String image, String color, String link) {
      this.id = id;
      this.title = title;
      this.image = image;
      this.color = color;
      this.link = link;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageInfo)) {
         return false;
      } else {
         PackageInfo info = (PackageInfo)other;
         // Intrinsics.areEqual compares the boxed ids by value, not by reference.
         if (!Intrinsics.areEqual(this.id, info.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, info.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, info.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.color, info.color)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.link, info.link);
         }
      }
   }

   @Override
   public int hashCode() {
      Integer id = this.id;
      int idHash;
      if (id == null) {
         idHash = 0;
      } else {
         idHash = id.hashCode();
      }

      String title = this.title;
      int titleHash;
      if (title == null) {
         titleHash = 0;
      } else {
         titleHash = title.hashCode();
      }

      String image = this.image;
      int imageHash;
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      String color = this.color;
      int colorHash;
      if (color == null) {
         colorHash = 0;
      } else {
         colorHash = color.hashCode();
      }

      String link = this.link;
      int linkHash;
      if (link == null) {
         linkHash = 0;
      } else {
         linkHash = link.hashCode();
      }

      // Example: id 1 with all strings null gives 1*31^4 = 923521.
      return (((idHash * 31 + titleHash) * 31 + imageHash) * 31 + colorHash) * 31 + linkHash;
   }

   @Override
   public String toString() {
      Integer id = this.id;
      String title = this.title;
      String image = this.image;
      String color = this.color;
      String link = this.link;
      return "PackageInfo(id=" + id + ", title=" + title + ", image=" + image + ", color=" + color + ", link=" + link + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      Integer id = this.id;
      // Example: id 7 writes the ints 1 then 7, and a null id writes only 0. Id 0 writes 1 then 0,
      // so it stays distinct from null.
      int absent = 0;
      int value;
      // A null id is written as a single 0; otherwise a 1 marker precedes the value.
      if (id == null) {
         value = absent;
      } else {
         dest.writeInt(1);
         value = id;
      }

      dest.writeInt(value);
      dest.writeString(this.title);
      dest.writeString(this.image);
      dest.writeString(this.color);
      dest.writeString(this.link);
   }

   public static final class Creator implements Parcelable.Creator<PackageInfo> {
      @Override
      public final PackageInfo createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         Integer id;
         // The first int is the marker. A 0 means null and no value follows; any other int means
         // the next int is the id. This read must come before the string reads so that they start
         // at title.
         if (parcel.readInt() == 0) {
            id = null;
         } else {
            id = parcel.readInt();
         }

         // The strings follow in write order: title, image, color, link.
         PackageInfo info = new PackageInfo(id, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         return info;
      }

      @Override
      public final PackageInfo[] newArray(int size) {
         return new PackageInfo[size];
      }
   }
}
