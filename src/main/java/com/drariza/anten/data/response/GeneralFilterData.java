/*
 * Represents one selectable filter entry: an id, a required title, an optional logo URL and a
 * mutable checked flag. Instances are Parcelable, so writeToParcel and the nested Creator carry
 * them across Android component boundaries. The Creator must read the fields in exactly the order
 * writeToParcel writes them. isChecked can change through setChecked and also takes part in equals
 * and hashCode, so toggling an entry changes both its equality and its hash.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeneralFilterData implements Parcelable {
   public static final Parcelable.Creator<GeneralFilterData> CREATOR = new Creator();
   private final int id;
   private boolean isChecked;
   private final String logoUrl;
   private final String title;

   public GeneralFilterData(int id, String title, String logoUrl, boolean isChecked) {
      // A null title is rejected here, while logoUrl may be null.
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.logoUrl = logoUrl;
      this.isChecked = isChecked;
   }

   public final int getId() {
      return this.id;
   }

   public final String getLogoUrl() {
      return this.logoUrl;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   public final void setChecked(boolean isChecked) {
      this.isChecked = isChecked;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GeneralFilterData)) {
         return false;
      } else {
         GeneralFilterData data = (GeneralFilterData)other;
         if (this.id != data.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logoUrl, data.logoUrl)) {
            return false;
         } else {
            return this.isChecked == data.isChecked;
         }
      }
   }

   @Override
   public int hashCode() {
      int idHash = Integer.hashCode(this.id);
      int titleHash = this.title.hashCode();
      String logoUrl = this.logoUrl;
      int logoUrlHash;
      // A null logoUrl contributes 0. Example: id 1, title "a", no logo and unchecked gives
      // ((1*31+97)*31+0)*31+1237 = 124245.
      if (logoUrl == null) {
         logoUrlHash = 0;
      } else {
         logoUrlHash = logoUrl.hashCode();
      }

      return ((idHash * 31 + titleHash) * 31 + logoUrlHash) * 31 + Boolean.hashCode(this.isChecked);
   }

   @Override
   public String toString() {
      int id = this.id;
      String title = this.title;
      String logoUrl = this.logoUrl;
      boolean isChecked = this.isChecked;
      return "GeneralFilterData(id=" + id + ", title=" + title + ", logoUrl=" + logoUrl + ", isChecked=" + isChecked + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeInt(this.id);
      dest.writeString(this.title);
      dest.writeString(this.logoUrl);
      // The boolean is written with writeInt, so it travels as 1 for true and 0 for false.
      dest.writeInt(this.isChecked ? 1 : 0);
   }

   public static final class Creator implements Parcelable.Creator<GeneralFilterData> {
      @Override
      public final GeneralFilterData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the arguments left to right, so the reads follow the write order id,
         // title, logoUrl, flag. Any nonzero flag int reads back as true.
         return new GeneralFilterData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
      }

      @Override
      public final GeneralFilterData[] newArray(int size) {
         return new GeneralFilterData[size];
      }
   }
}
