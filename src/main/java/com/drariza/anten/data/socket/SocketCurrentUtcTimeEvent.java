/*
 * Carries one UTC time string from a socket event, read by Gson from the utcNow key. Equality,
 * hashing and printing all rest on that single string, which stays null when the key is missing.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketCurrentUtcTimeEvent {
   @SerializedName("utcNow")
   private String utcNow;

   public final String getUtcNow() {
      return this.utcNow;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketCurrentUtcTimeEvent)) {
         return false;
      } else {
         SocketCurrentUtcTimeEvent other = (SocketCurrentUtcTimeEvent)o;
         return Intrinsics.areEqual(this.utcNow, other.utcNow);
      }
   }

   @Override
   public int hashCode() {
      String value = this.utcNow;
      // A null value hashes to 0, which matches equals treating two nulls as equal.
      return value == null ? 0 : value.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SocketCurrentUtcTimeEvent(utcNow=");
      builder.append(this.utcNow);
      builder.append(")");
      return builder.toString();
   }
}
