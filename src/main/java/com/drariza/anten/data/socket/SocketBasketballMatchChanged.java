/*
 * Holds one basketball match update that Gson reads from a socket message. Each field is final and
 * is filled from the JSON key in its SerializedName value or from one of its alternate keys, so
 * senders that use different names for the same score still land in one field. The getters return
 * the stored references unchanged. equals, hashCode and toString all walk the same thirteen fields
 * in the same order, so a change to the field list has to be made in all three to keep them
 * consistent.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketBasketballMatchChanged {
   /**
    * Gson reads id from either "id" or "matchId" but always writes it as "id". If one JSON object
    * carries both keys, Gson keeps whichever value it reads last.
    */
   @SerializedName(alternate = {"matchId"}, value = "id")
   private final int id;
   /**
    * Boxed like the other status, flag and score fields, so an absent key stays null instead of
    * becoming 0 or false. Callers must check for null before unboxing.
    */
   @SerializedName("status")
   private final Integer status;
   @SerializedName("statusTitle")
   private final String statusTitle;
   @SerializedName("time")
   private final String time;
   @SerializedName("isLive")
   private final Boolean isLive;
   @SerializedName("liveTime")
   private final String liveTime;
   @SerializedName("winner")
   private final Integer winner;
   /**
    * The total score accepts points, score, scores or goals as its key. The host/guest pair inside
    * is parsed as a SocketGoals.
    */
   @SerializedName(alternate = {"score", "scores", "goals"}, value = "points")
   private final SocketGoals points;
   /**
    * Each of the four quarter fields takes its own numbered key in q-, quarter- or period- form.
    * For example, quarter 3 is read from quarterPoints3, q3, quarter3 or period3.
    */
   @SerializedName(alternate = {"q1", "quarter1", "period1"}, value = "quarterPoints1")
   private final SocketGoals quarterPoints1;
   @SerializedName(alternate = {"q2", "quarter2", "period2"}, value = "quarterPoints2")
   private final SocketGoals quarterPoints2;
   @SerializedName(alternate = {"q3", "quarter3", "period3"}, value = "quarterPoints3")
   private final SocketGoals quarterPoints3;
   @SerializedName(alternate = {"q4", "quarter4", "period4"}, value = "quarterPoints4")
   private final SocketGoals quarterPoints4;
   /**
    * Besides the overtime spellings, quarterPoints5 and q5 also map here, so a fifth period is
    * read into this same field.
    */
   @SerializedName(alternate = {"extPoints", "overtimePoints", "quarterPoints5", "q5", "ot"}, value = "extraPoints")
   private final SocketGoals extraPoints;

   /**
    * Stores the arguments as given, with no null checks. The SocketGoals arguments are kept by
    * reference, so this object shares those instances with the caller.
    */
   public SocketBasketballMatchChanged(int id, Integer status, String statusTitle, String time, Boolean isLive, String liveTime, Integer winner, SocketGoals points, SocketGoals quarterPoints1, SocketGoals quarterPoints2, SocketGoals quarterPoints3, SocketGoals quarterPoints4, SocketGoals extraPoints) {
      this.id = id;
      this.status = status;
      this.statusTitle = statusTitle;
      this.time = time;
      this.isLive = isLive;
      this.liveTime = liveTime;
      this.winner = winner;
      this.points = points;
      this.quarterPoints1 = quarterPoints1;
      this.quarterPoints2 = quarterPoints2;
      this.quarterPoints3 = quarterPoints3;
      this.quarterPoints4 = quarterPoints4;
      this.extraPoints = extraPoints;
   }

   public final SocketGoals getExtraPoints() {
      return this.extraPoints;
   }

   public final int getId() {
      return this.id;
   }

   public final String getLiveTime() {
      return this.liveTime;
   }

   public final SocketGoals getPoints() {
      return this.points;
   }

   public final SocketGoals getQuarterPoints1() {
      return this.quarterPoints1;
   }

   public final SocketGoals getQuarterPoints2() {
      return this.quarterPoints2;
   }

   public final SocketGoals getQuarterPoints3() {
      return this.quarterPoints3;
   }

   public final SocketGoals getQuarterPoints4() {
      return this.quarterPoints4;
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

   public final Integer getWinner() {
      return this.winner;
   }

   /**
    * Named isLive rather than getIsLive. It returns null when the key was absent, so unboxing it
    * directly can throw.
    */
   public final Boolean isLive() {
      return this.isLive;
   }

   /**
    * Two updates are equal only when the id and every score and status field match. Null equals
    * null, as in the Intrinsics.b calls.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketBasketballMatchChanged)) {
         return false;
      } else {
         SocketBasketballMatchChanged other = (SocketBasketballMatchChanged)o;
         // id is a primitive int, so it is compared with != and checked first. The boxed and
         // object fields that follow go through Intrinsics.areEqual.
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusTitle, other.statusTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isLive, other.isLive)) {
            return false;
         } else if (!Intrinsics.areEqual(this.liveTime, other.liveTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.winner, other.winner)) {
            return false;
         } else if (!Intrinsics.areEqual(this.points, other.points)) {
            // The score blocks compare by SocketGoals.equals, which checks host, guest and active
            // values. Two updates built from separate SocketGoals instances with equal contents
            // therefore count as equal.
            return false;
         } else if (!Intrinsics.areEqual(this.quarterPoints1, other.quarterPoints1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.quarterPoints2, other.quarterPoints2)) {
            return false;
         } else if (!Intrinsics.areEqual(this.quarterPoints3, other.quarterPoints3)) {
            return false;
         } else if (!Intrinsics.areEqual(this.quarterPoints4, other.quarterPoints4)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extraPoints, other.extraPoints);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the raw id and folds in each field as result * 31 + hash, using 0 for null.
      // For example, id 5 with status 2 gives 5*31+2 = 157; a null statusTitle then gives 157*31 =
      // 4867, and so on. Overflow wraps as usual for int arithmetic.
      int result = this.id;
      result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
      result = result * 31 + (this.statusTitle == null ? 0 : this.statusTitle.hashCode());
      result = result * 31 + (this.time == null ? 0 : this.time.hashCode());
      result = result * 31 + (this.isLive == null ? 0 : this.isLive.hashCode());
      result = result * 31 + (this.liveTime == null ? 0 : this.liveTime.hashCode());
      result = result * 31 + (this.winner == null ? 0 : this.winner.hashCode());
      result = result * 31 + (this.points == null ? 0 : this.points.hashCode());
      result = result * 31 + (this.quarterPoints1 == null ? 0 : this.quarterPoints1.hashCode());
      result = result * 31 + (this.quarterPoints2 == null ? 0 : this.quarterPoints2.hashCode());
      result = result * 31 + (this.quarterPoints3 == null ? 0 : this.quarterPoints3.hashCode());
      result = result * 31 + (this.quarterPoints4 == null ? 0 : this.quarterPoints4.hashCode());
      return result * 31 + (this.extraPoints == null ? 0 : this.extraPoints.hashCode());
   }

   @Override
   public String toString() {
      // Prints every field in declaration order, with null shown as the text null. Nested score
      // blocks use SocketGoals.toString, for example points=SocketGoals(host=80, guest=75,
      // active=null).
      StringBuilder builder = new StringBuilder();
      builder.append("SocketBasketballMatchChanged(id=");
      builder.append(this.id);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", statusTitle=");
      builder.append(this.statusTitle);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(", isLive=");
      builder.append(this.isLive);
      builder.append(", liveTime=");
      builder.append(this.liveTime);
      builder.append(", winner=");
      builder.append(this.winner);
      builder.append(", points=");
      builder.append(this.points);
      builder.append(", quarterPoints1=");
      builder.append(this.quarterPoints1);
      builder.append(", quarterPoints2=");
      builder.append(this.quarterPoints2);
      builder.append(", quarterPoints3=");
      builder.append(this.quarterPoints3);
      builder.append(", quarterPoints4=");
      builder.append(this.quarterPoints4);
      builder.append(", extraPoints=");
      builder.append(this.extraPoints);
      builder.append(")");
      return builder.toString();
   }
}
