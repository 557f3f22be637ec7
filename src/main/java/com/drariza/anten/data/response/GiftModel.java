/*
 * Carries a gift result: a has flag plus an optional code, message, title and link, all bound to
 * JSON keys and all nullable. getCodeOrLink reduces the code and link to a single value,
 * preferring the code. The model is Parcelable through writeToParcel and the nested Creator, which
 * must agree on field order. equals and hashCode compare all five fields; nulls count as equal in
 * equals and hash to 0.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class GiftModel implements Parcelable {
   public static final Parcelable.Creator<GiftModel> CREATOR = new Creator();
   @SerializedName("code")
   private final String code;
   @SerializedName("has")
   private final boolean has;
   @SerializedName("link")
   private final String link;
   @SerializedName("message")
   private final String message;
   @SerializedName("title")
   private final String title;

   public GiftModel(boolean has, String code, String message, String title, String link) {
      this.has = has;
      this.code = code;
      this.message = message;
      this.title = title;
      this.link = link;
   }

   public final String getCode() {
      return this.code;
   }

   // Prefers a non-empty code, then a non-empty link, else an empty string.
   public final String getCodeOrLink() {
      String codeOrLink;
      // Null and empty are treated alike. Code "" with link "L" returns "L", and both null returns
      // "", so this method never returns null.
      if (this.code != null && this.code.length() != 0) {
         codeOrLink = this.code;
      } else {
         codeOrLink = this.link != null && this.link.length() != 0 ? this.link : "";
      }

      return codeOrLink;
   }

   public final boolean getHas() {
      return this.has;
   }

   public final String getLink() {
      return this.link;
   }

   public final String getMessage() {
      return this.message;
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
      } else if (!(other instanceof GiftModel)) {
         return false;
      } else {
         GiftModel model = (GiftModel)other;
         // The boolean is checked first. The string fields use Intrinsics.areEqual, which matches
         // two nulls.
         if (this.has != model.has) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, model.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, model.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.link, model.link);
         }
      }
   }

   @Override
   public int hashCode() {
      int hasHash = Boolean.hashCode(this.has);
      String code = this.code;
      int codeHash;
      // Every string field is null-checked and folded in as 0 when absent. The order is has, code,
      // message, title, link, which matches equals.
      if (code == null) {
         codeHash = 0;
      } else {
         codeHash = code.hashCode();
      }

      String message = this.message;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      String title = this.title;
      int titleHash;
      if (title == null) {
         titleHash = 0;
      } else {
         titleHash = title.hashCode();
      }

      String link = this.link;
      int linkHash;
      if (link == null) {
         linkHash = 0;
      } else {
         linkHash = link.hashCode();
      }

      // Example: has true with all strings null gives 1231*31^4 = 1231*923521 = 1136854351. Larger
      // values wrap around in int arithmetic.
      return (((hasHash * 31 + codeHash) * 31 + messageHash) * 31 + titleHash) * 31 + linkHash;
   }

   @Override
   public String toString() {
      boolean has = this.has;
      String code = this.code;
      String message = this.message;
      String title = this.title;
      String link = this.link;
      return "GiftModel(has=" + has + ", code=" + code + ", message=" + message + ", title=" + title + ", link=" + link + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The layout is one int for has followed by four strings. writeString accepts null, so
      // absent fields come back as null after the round trip.
      dest.writeInt(this.has ? 1 : 0);
      dest.writeString(this.code);
      dest.writeString(this.message);
      dest.writeString(this.title);
      dest.writeString(this.link);
   }

   public static final class Creator implements Parcelable.Creator<GiftModel> {
      @Override
      public final GiftModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The reads mirror the write layout. The first int becomes has, with nonzero meaning
         // true, followed by code, message, title and link in that order.
         GiftModel model = new GiftModel(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         return model;
      }

      @Override
      public final GiftModel[] newArray(int size) {
         return new GiftModel[size];
      }
   }
}
