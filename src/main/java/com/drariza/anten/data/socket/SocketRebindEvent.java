/*
 * Carries one time string from a socket rebind message, read by Gson from the time key. equals,
 * hashCode and toString depend only on that string, and a missing key leaves it null.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketRebindEvent {
   @SerializedName("time")
   private String time;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketRebindEvent)) {
         return false;
      } else {
         SocketRebindEvent other = (SocketRebindEvent)o;
         return Intrinsics.areEqual(this.time, other.time);
      }
   }

   @Override
   public int hashCode() {
      String value = this.time;
      // A null time hashes to 0, consistent with two null times counting as equal.
      return value == null ? 0 : value.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SocketRebindEvent(time=");
      builder.append(this.time);
      builder.append(")");
      return builder.toString();
   }
}
