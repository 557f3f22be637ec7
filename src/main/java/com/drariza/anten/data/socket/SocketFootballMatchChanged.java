/*
 * Holds one football match update that Gson reads from a socket message into final fields. Each
 * field has exactly one JSON key and no alternates. The status and time fields are strings or
 * boxed values that stay null when absent, and the two score blocks are SocketGoals pairs. equals,
 * hashCode and toString walk all twelve fields in the same order, including statusDescription,
 * date and scheduledStartOnUtc, which have no getter here.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketFootballMatchChanged {
   /**
    * Unlike the basketball update, id is read only from the "id" key. A payload that uses matchId
    * leaves id at 0.
    */
   @SerializedName("id")
   private final int id;
   @SerializedName("status")
   private final Integer status;
   @SerializedName("statusTitle")
   private final String statusTitle;
   /**
    * statusDescription, date and scheduledStartOnUtc are only reachable through equals, hashCode
    * and toString, so a change in any of them still makes two updates unequal.
    */
   @SerializedName("statusDescription")
   private final String statusDescription;
   @SerializedName("date")
   private final String date;
   @SerializedName("time")
   private final String time;
   @SerializedName("isLive")
   private final Boolean isLive;
   @SerializedName("liveTime")
   private final String liveTime;
   @SerializedName("scheduledStartOnUtc")
   private final String scheduledStartOnUtc;
   /**
    * Read only from the goals key. A null here means the key was absent, which is not the same as
    * a 0:0 score.
    */
   @SerializedName("goals")
   private final SocketGoals goals;
   /**
    * A second host/guest pair from the penalties key, parsed by SocketGoals like goals and
    * compared the same way.
    */
   @SerializedName("penalties")
   private final SocketGoals penalties;
   @SerializedName("winner")
   private final Integer winner;

   /**
    * Assigns each argument unchanged. Nothing is validated, and the SocketGoals instances are
    * shared with the caller.
    */
   public SocketFootballMatchChanged(int id, Integer status, String statusTitle, String statusDescription, String date, String time, Boolean isLive, String liveTime, String scheduledStartOnUtc, SocketGoals goals, SocketGoals penalties, Integer winner) {
      this.id = id;
      this.status = status;
      this.statusTitle = statusTitle;
      this.statusDescription = statusDescription;
      this.date = date;
      this.time = time;
      this.isLive = isLive;
      this.liveTime = liveTime;
      this.scheduledStartOnUtc = scheduledStartOnUtc;
      this.goals = goals;
      this.penalties = penalties;
      this.winner = winner;
   }

   public final SocketGoals getGoals() {
      return this.goals;
   }

   public final int getId() {
      return this.id;
   }

   public final String getLiveTime() {
      return this.liveTime;
   }

   public final SocketGoals getPenalties() {
      return this.penalties;
   }

   public final Integer getStatus() {
      return this.status;
   }

   public final String getStatusTitle() {
      return this.statusTitle;
   }

   public final String getTime() {
      return this.time;
   }

   /**
    * Returns the boxed flag, which may be null, so unboxing it directly can throw.
    */
   public final Boolean isLive() {
      return this.isLive;
   }

   public final Integer getWinner() {
      return this.winner;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketFootballMatchChanged)) {
         return false;
      } else {
         SocketFootballMatchChanged other = (SocketFootballMatchChanged)o;
         // The primitive id is compared first. Every other field goes through Intrinsics.areEqual,
         // so a null on one side and a value on the other always means unequal.
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusTitle, other.statusTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusDescription, other.statusDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isLive, other.isLive)) {
            return false;
         } else if (!Intrinsics.areEqual(this.liveTime, other.liveTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scheduledStartOnUtc, other.scheduledStartOnUtc)) {
            return false;
         } else if (!Intrinsics.areEqual(this.goals, other.goals)) {
            return false;
         } else if (!Intrinsics.areEqual(this.penalties, other.penalties)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.winner, other.winner);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds each field in as result * 31 + hash, using 0 for null. For example, id 10 with
      // status 3 gives 10*31+3 = 313; a null statusTitle then gives 313*31 = 9703.
      int result = this.id;
      result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
      result = result * 31 + (this.statusTitle == null ? 0 : this.statusTitle.hashCode());
      result = result * 31 + (this.statusDescription == null ? 0 : this.statusDescription.hashCode());
      result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
      result = result * 31 + (this.time == null ? 0 : this.time.hashCode());
      result = result * 31 + (this.isLive == null ? 0 : this.isLive.hashCode());
      result = result * 31 + (this.liveTime == null ? 0 : this.liveTime.hashCode());
      result = result * 31 + (this.scheduledStartOnUtc == null ? 0 : this.scheduledStartOnUtc.hashCode());
      result = result * 31 + (this.goals == null ? 0 : this.goals.hashCode());
      result = result * 31 + (this.penalties == null ? 0 : this.penalties.hashCode());
      return result * 31 + (this.winner == null ? 0 : this.winner.hashCode());
   }

   @Override
   public String toString() {
      // Lists fields in declaration order, with null printed as text, so a missing score shows as
      // goals=null.
      StringBuilder builder = new StringBuilder();
      builder.append("SocketFootballMatchChanged(id=");
      builder.append(this.id);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", statusTitle=");
      builder.append(this.statusTitle);
      builder.append(", statusDescription=");
      builder.append(this.statusDescription);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(", isLive=");
      builder.append(this.isLive);
      builder.append(", liveTime=");
      builder.append(this.liveTime);
      builder.append(", scheduledStartOnUtc=");
      builder.append(this.scheduledStartOnUtc);
      builder.append(", goals=");
      builder.append(this.goals);
      builder.append(", penalties=");
      builder.append(this.penalties);
      builder.append(", winner=");
      builder.append(this.winner);
      builder.append(")");
      return builder.toString();
   }
}
