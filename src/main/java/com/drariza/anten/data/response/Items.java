/*
 * Wraps one entry that can carry a program, a promotion or both, each bound to a JSON key and
 * either one possibly null. The parts are exposed only through getters. equals, hashCode and
 * toString treat a missing part as null, or as 0 in the hash.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Items {
   @SerializedName("program")
   private ProgramResponseModel.ListProgram program;
   @SerializedName("promotion")
   private Promotions promotion;

   public final ProgramResponseModel.ListProgram getProgram() {
      return this.program;
   }

   public final Promotions getPromotion() {
      return this.promotion;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Items)) {
         return false;
      } else {
         Items items = (Items)other;
         // Intrinsics.areEqual defers to the nested models' own equals and treats two nulls as
         // equal.
         if (!Intrinsics.areEqual(this.program, items.program)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.promotion, items.promotion);
         }
      }
   }

   @Override
   public int hashCode() {
      ProgramResponseModel.ListProgram program = this.program;
      // promotionHash starts at 0 and is replaced only when a promotion exists, so an item with
      // neither part hashes to 0*31+0 = 0.
      int promotionHash = 0;
      int programHash;
      if (program == null) {
         programHash = 0;
      } else {
         programHash = program.hashCode();
      }

      Promotions promotion = this.promotion;
      if (promotion != null) {
         promotionHash = promotion.hashCode();
      }

      return programHash * 31 + promotionHash;
   }

   @Override
   public String toString() {
      ProgramResponseModel.ListProgram program = this.program;
      Promotions promotion = this.promotion;
      return "Items(program=" + program + ", promotion=" + promotion + ")";
   }
}
