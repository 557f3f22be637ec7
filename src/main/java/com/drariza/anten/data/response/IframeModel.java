/*
 * Holds two required URLs: a source URL, and a second URL read from the JSON key "rpl" and exposed
 * as reportPlayBackUrl. Both are checked for null on construction. The model crosses component
 * boundaries as a Parcelable, with writeToParcel and the Creator using the same two-string order.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class IframeModel implements Parcelable {
   public static final Parcelable.Creator<IframeModel> CREATOR = new Creator();
   @SerializedName("rpl")
   private final String reportPlayBackUrl;
   @SerializedName("sourceUrl")
   private final String sourceUrl;

   public IframeModel(String sourceUrl, String reportPlayBackUrl) {
      // Both URLs must be non-null. This check throws for a null argument, including one read back
      // from a parcel by the Creator.
      Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
      Intrinsics.checkNotNullParameter(reportPlayBackUrl, "reportPlayBackUrl");
      this.sourceUrl = sourceUrl;
      this.reportPlayBackUrl = reportPlayBackUrl;
   }

   public final String getReportPlayBackUrl() {
      return this.reportPlayBackUrl;
   }

   public final String getSourceUrl() {
      return this.sourceUrl;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IframeModel)) {
         return false;
      } else {
         IframeModel model = (IframeModel)other;
         if (!Intrinsics.areEqual(this.sourceUrl, model.sourceUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.reportPlayBackUrl, model.reportPlayBackUrl);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: sourceUrl "a" (hash 97) and reportPlayBackUrl "b" (hash 98) give 97*31+98 = 3105.
      return this.sourceUrl.hashCode() * 31 + this.reportPlayBackUrl.hashCode();
   }

   @Override
   public String toString() {
      String sourceUrl = this.sourceUrl;
      String reportPlayBackUrl = this.reportPlayBackUrl;
      return "IframeModel(sourceUrl=" + sourceUrl + ", reportPlayBackUrl=" + reportPlayBackUrl + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.sourceUrl);
      dest.writeString(this.reportPlayBackUrl);
   }

   public static final class Creator implements Parcelable.Creator<IframeModel> {
      @Override
      public final IframeModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         IframeModel model = new IframeModel(parcel.readString(), parcel.readString());
         return model;
      }

      @Override
      public final IframeModel[] newArray(int size) {
         return new IframeModel[size];
      }
   }
}
