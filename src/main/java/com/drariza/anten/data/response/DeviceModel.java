/*
 * Holds one device record read from JSON, each field bound to the key named in its SerializedName
 * annotation. There is no constructor taking arguments and no setter, so the fields are filled by
 * reflective deserialization such as Gson's. Callers then read back the current flag, the access
 * flag, the platform and the registration date. equals, hashCode and toString cover all eight
 * fields, so two records are equal only when every field matches.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DeviceModel {
   @SerializedName("current") private boolean current;
   @SerializedName("hasAccess") private boolean hasAccess;
   @SerializedName("id") private long id;
   @SerializedName("platform") private String platform;
   @SerializedName("rawRegisterDate") private String rawRegisterDate;
   @SerializedName("registerDate") private String registerDate;
   @SerializedName("udid") private String udid;
   @SerializedName("userId") private long userId;

   public final boolean getCurrent() {
      return this.current;
   }

   public final boolean getHasAccess() {
      return this.hasAccess;
   }

   public final String getPlatform() {
      return this.platform;
   }

   public final String getRegisterDate() {
      return this.registerDate;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceModel)) {
         return false;
      } else {
         DeviceModel model = (DeviceModel)other;
         // Fields are compared in the same order that hashCode folds them. The strings go through
         // Intrinsics.areEqual, which treats two nulls as equal.
         if (this.id != model.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, model.platform)) {
            return false;
         } else if (this.hasAccess != model.hasAccess) {
            return false;
         } else if (!Intrinsics.areEqual(this.registerDate, model.registerDate)) {
            return false;
         } else if (this.current != model.current) {
            return false;
         } else if (!Intrinsics.areEqual(this.udid, model.udid)) {
            return false;
         } else if (this.userId != model.userId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.rawRegisterDate, model.rawRegisterDate);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step multiplies the running total by 31 and adds the next field's hash, so equal
      // records always give equal hashes. For example, id 0 has a Long.hashCode of 0, so the fold
      // effectively starts from the platform hash.
      return ((((((Long.hashCode(this.id) * 31 + this.platform.hashCode()) * 31 + Boolean.hashCode(this.hasAccess)) * 31 + this.registerDate.hashCode()) * 31 + Boolean.hashCode(this.current)) * 31 + this.udid.hashCode()) * 31 + Long.hashCode(this.userId)) * 31 + this.rawRegisterDate.hashCode();
   }

   @Override
   public String toString() {
      return "DeviceModel(id=" + this.id + ", platform=" + this.platform + ", hasAccess=" + this.hasAccess + ", registerDate=" + this.registerDate + ", current=" + this.current + ", udid=" + this.udid + ", userId=" + this.userId + ", rawRegisterDate=" + this.rawRegisterDate + ")";
   }
}
