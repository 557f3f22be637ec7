/*
 * Holds a time string and a list of SocketMatchTimeEvent entries, read by Gson from the time and
 * matches keys. getMatches exposes only the list. equals and hashCode compare time and then the
 * list in element order, and toString prints both.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SocketTimeUpdatePayload {
   @SerializedName("matches")
   private List<SocketMatchTimeEvent> matches;
   @SerializedName("time")
   private String time;

   /**
    * Returns the stored reference without copying and may return null. Changes a caller makes to
    * the list show up in this object's equals and hashCode.
    */
   public final List<SocketMatchTimeEvent> getMatches() {
      return this.matches;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketTimeUpdatePayload)) {
         return false;
      } else {
         SocketTimeUpdatePayload other = (SocketTimeUpdatePayload)o;
         if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.matches, other.matches);
         }
      }
   }

   @Override
   public int hashCode() {
      int timeHash = this.time == null ? 0 : this.time.hashCode();
      int matchesHash = this.matches == null ? 0 : this.matches.hashCode();
      // For example, a null time with a null list gives 0, and a null time with an empty list
      // gives 1.
      return timeHash * 31 + matchesHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SocketTimeUpdatePayload(time=");
      builder.append(this.time);
      builder.append(", matches=");
      builder.append(this.matches);
      builder.append(")");
      return builder.toString();
   }
}
