/*
 * Holds a title, a message, rememberMe and submit strings, a showBottomSheet flag and a link, all
 * bound to JSON keys. It is Parcelable, and the nested Creator must read the values back in the
 * exact order writeToParcel writes them. The class overrides neither equals nor hashCode, so two
 * instances compare by identity.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class OriginConfigModel implements Parcelable {
   public static final Parcelable.Creator<OriginConfigModel> CREATOR = new Creator();
   @SerializedName("link")
   private final String link;
   @SerializedName("message")
   private final String message;
   @SerializedName("rememberMe")
   private final String rememberMe;
   @SerializedName("showBottomSheet")
   private final boolean showBottomSheet;
   @SerializedName("submit")
   private final String submit;
   @SerializedName("title")
   private final String title;

   /**
    * Every string may be null; none of the arguments is checked.
    */
   public OriginConfigModel(String title, String message, String rememberMe, String submit, boolean showBottomSheet, String link) {
      this.title = title;
      this.message = message;
      this.rememberMe = rememberMe;
      this.submit = submit;
      this.showBottomSheet = showBottomSheet;
      this.link = link;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getRememberMe() {
      return this.rememberMe;
   }

   public final boolean getShowBottomSheet() {
      return this.showBottomSheet;
   }

   public final String getSubmit() {
      return this.submit;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.title);
      dest.writeString(this.message);
      dest.writeString(this.rememberMe);
      dest.writeString(this.submit);
      // The flag is written as an int between the submit and link strings. Its position must stay
      // matched with the Creator's readInt.
      dest.writeInt(this.showBottomSheet ? 1 : 0);
      dest.writeString(this.link);
   }

   public static final class Creator implements Parcelable.Creator<OriginConfigModel> {
      @Override
      public final OriginConfigModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The argument order tracks the parcel layout: four strings, then an int where nonzero
         // means true, then link. Any reordering shifts every later field.
         OriginConfigModel model = new OriginConfigModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
         return model;
      }

      @Override
      public final OriginConfigModel[] newArray(int size) {
         return new OriginConfigModel[size];
      }
   }
}
