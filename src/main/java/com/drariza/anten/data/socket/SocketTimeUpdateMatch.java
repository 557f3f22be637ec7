/*
 * Holds one entry of a time-update batch: a match id, its current live time string and a boxed
 * sport code, all filled by Gson. equals, hashCode and toString use all three, in the order sport,
 * id, liveTime.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketTimeUpdateMatch {
   /**
    * Read from either id or matchId. A missing key leaves 0.
    */
   @SerializedName(alternate = {"matchId"}, value = "id")
   private int id;
   /**
    * The JSON key time is stored as liveTime, and toString prints it under that field name.
    */
   @SerializedName("time")
   private String liveTime;
   /**
    * Boxed, so an absent sport stays null and hashes to 0.
    */
   @SerializedName("sport")
   private Integer sport;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketTimeUpdateMatch)) {
         return false;
      } else {
         SocketTimeUpdateMatch other = (SocketTimeUpdateMatch)o;
         if (!Intrinsics.areEqual(this.sport, other.sport)) {
            return false;
         } else if (this.id != other.id) {
            return false;
         } else {
            return Intrinsics.areEqual(this.liveTime, other.liveTime);
         }
      }
   }

   @Override
   public int hashCode() {
      int sportHash = this.sport == null ? 0 : this.sport.hashCode();
      int liveTimeHash = this.liveTime == null ? 0 : this.liveTime.hashCode();
      // For example, sport 1, id 7 and a null liveTime give (1*31+7)*31+0 = 1178.
      return (sportHash * 31 + this.id) * 31 + liveTimeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SocketTimeUpdateMatch(sport=");
      builder.append(this.sport);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", liveTime=");
      builder.append(this.liveTime);
      builder.append(")");
      return builder.toString();
   }
}
