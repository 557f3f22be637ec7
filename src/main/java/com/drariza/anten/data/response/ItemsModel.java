/*
 * Describes an item as parsed from JSON: a path, a target, a program id, an application package
 * name, a closable flag and a nested ActionApiInfo link. There is no constructor taking arguments
 * and no setter, so Gson fills the fields through the annotated keys. Getters expose the path,
 * target, program id, package name and link. equals and hashCode compare the same six fields in
 * the same order.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import com.drariza.anten.data.ActionApiInfo;
import com.google.gson.annotations.SerializedName;

public final class ItemsModel {
   @SerializedName("applicationPackageName")
   private String applicationPackageName;
   @SerializedName("closable")
   private boolean closable;
   @SerializedName("link")
   private ActionApiInfo link;
   @SerializedName("path")
   private String path;
   @SerializedName("programId")
   private long programId;
   @SerializedName("target")
   private String target;

   public final String getApplicationPackageName() {
      return this.applicationPackageName;
   }

   public final ActionApiInfo getLink() {
      return this.link;
   }

   public final String getPath() {
      return this.path;
   }

   /**
    * programId is a long, so equals compares it with != and hashCode uses Long.hashCode, which
    * folds its upper and lower 32 bits together.
    */
   public final long getProgramId() {
      return this.programId;
   }

   public final String getTarget() {
      return this.target;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemsModel)) {
         return false;
      } else {
         ItemsModel model = (ItemsModel)other;
         // The comparison order is path, target, programId, package name, closable, link, which is
         // the same order hashCode folds them in.
         if (!Intrinsics.areEqual(this.path, model.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.target, model.target)) {
            return false;
         } else if (this.programId != model.programId) {
            return false;
         } else if (!Intrinsics.areEqual(this.applicationPackageName, model.applicationPackageName)) {
            return false;
         } else if (this.closable != model.closable) {
            return false;
         } else {
            return Intrinsics.areEqual(this.link, model.link);
         }
      }
   }

   @Override
   public int hashCode() {
      int pathHash = this.path.hashCode();
      int targetHash = this.target.hashCode();
      int programIdHash = Long.hashCode(this.programId);
      int packageNameHash = this.applicationPackageName.hashCode();
      int closableHash = Boolean.hashCode(this.closable);
      ActionApiInfo link = this.link;
      int linkHash;
      // A null link contributes 0 to the hash.
      if (link == null) {
         linkHash = 0;
      } else {
         linkHash = link.hashCode();
      }

      // Example: with every component hash 0 except closable true (1231), the result is 1231*31 =
      // 38161.
      return ((((pathHash * 31 + targetHash) * 31 + programIdHash) * 31 + packageNameHash) * 31 + closableHash) * 31 + linkHash;
   }

   @Override
   public String toString() {
      String path = this.path;
      String target = this.target;
      long programId = this.programId;
      String applicationPackageName = this.applicationPackageName;
      boolean closable = this.closable;
      ActionApiInfo link = this.link;
      return "ItemsModel(path=" + path + ", target=" + target + ", programId=" + programId + ", applicationPackageName=" + applicationPackageName + ", closable=" + closable + ", link=" + link + ")";
   }
}
