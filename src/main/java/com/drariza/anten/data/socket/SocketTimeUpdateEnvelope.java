/*
 * Holds a batch of live-time updates as Gson reads it: a time string plus a list of
 * SocketTimeUpdateMatch entries from the time and matches keys. equals and hashCode check time
 * first and then the list. List equality is element by element in order, so the same matches in a
 * different order make a different envelope.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SocketTimeUpdateEnvelope {
   @SerializedName("matches")
   private List<SocketTimeUpdateMatch> matches;
   @SerializedName("time")
   private String time;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketTimeUpdateEnvelope)) {
         return false;
      } else {
         SocketTimeUpdateEnvelope other = (SocketTimeUpdateEnvelope)o;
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
      // For example, a null time and an empty list give 0*31+1 = 1.
      return timeHash * 31 + matchesHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SocketTimeUpdateEnvelope(time=");
      builder.append(this.time);
      builder.append(", matches=");
      builder.append(this.matches);
      builder.append(")");
      return builder.toString();
   }
}
