/*
 * Holds a color code, a partner name and a product name, all required and bound to JSON keys. The
 * constructor rejects null for each of them, so the getters, equals, hashCode and toString use the
 * fields directly. The model is Parcelable as three strings, written and read in the same order.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PackagePartnerModel implements Parcelable {
   public static final Parcelable.Creator<PackagePartnerModel> CREATOR = new Creator();
   @SerializedName("colorCode")
   private final String colorCode;
   @SerializedName("partnerName")
   private final String partnerName;
   @SerializedName("productName")
   private final String productName;

   public PackagePartnerModel(String colorCode, String partnerName, String productName) {
      // Each of the three values is checked. A null string, including one read back from a parcel,
      // throws here before any field is set.
      Intrinsics.checkNotNullParameter(colorCode, "colorCode");
      Intrinsics.checkNotNullParameter(partnerName, "partnerName");
      Intrinsics.checkNotNullParameter(productName, "productName");
      this.colorCode = colorCode;
      this.partnerName = partnerName;
      this.productName = productName;
   }

   public final String getColorCode() {
      return this.colorCode;
   }

   public final String getPartnerName() {
      return this.partnerName;
   }

   public final String getProductName() {
      return this.productName;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackagePartnerModel)) {
         return false;
      } else {
         PackagePartnerModel model = (PackagePartnerModel)other;
         // All three fields take part in the comparison, each compared with Intrinsics.areEqual.
         if (!Intrinsics.areEqual(this.colorCode, model.colorCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.partnerName, model.partnerName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.productName, model.productName);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: colorCode "a", partnerName "b" and productName "c" give (97*31+98)*31+99 = 96354.
      return (this.colorCode.hashCode() * 31 + this.partnerName.hashCode()) * 31 + this.productName.hashCode();
   }

   @Override
   public String toString() {
      String colorCode = this.colorCode;
      String partnerName = this.partnerName;
      String productName = this.productName;
      return "PackagePartnerModel(colorCode=" + colorCode + ", partnerName=" + partnerName + ", productName=" + productName + ")";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The write order colorCode, partnerName, productName must match the reads in
      // createFromParcel.
      dest.writeString(this.colorCode);
      dest.writeString(this.partnerName);
      dest.writeString(this.productName);
   }

   public static final class Creator implements Parcelable.Creator<PackagePartnerModel> {
      @Override
      public final PackagePartnerModel createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the three readString calls left to right, which lines them up with the
         // write order. Swapping the constructor's parameter order would swap the values.
         PackagePartnerModel model = new PackagePartnerModel(parcel.readString(), parcel.readString(), parcel.readString());
         return model;
      }

      @Override
      public final PackagePartnerModel[] newArray(int size) {
         return new PackagePartnerModel[size];
      }
   }
}
