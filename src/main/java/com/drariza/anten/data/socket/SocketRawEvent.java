/*
 * Pairs a socket message target name with its payload, which is kept as a Gson JsonElement tree
 * instead of a typed class. equals, hashCode and toString all combine the two values in the same
 * order, target first and then payload.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;

public final class SocketRawEvent {
   private final String target;
   /**
    * Compared with JsonElement.equals. Gson trees compare by content, so two separately parsed
    * identical payloads are equal.
    */
   private final JsonElement payload;

   /**
    * The Intrinsics.g check makes target non-null on entry. payload may be null.
    */
   public SocketRawEvent(String target, JsonElement payload) {
      Intrinsics.checkNotNullParameter(target, "target");
      this.target = target;
      this.payload = payload;
   }

   public final JsonElement getPayload() {
      return this.payload;
   }

   public final String getTarget() {
      return this.target;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketRawEvent)) {
         return false;
      } else {
         SocketRawEvent other = (SocketRawEvent)o;
         if (!Intrinsics.areEqual(this.target, other.target)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.payload, other.payload);
         }
      }
   }

   @Override
   public int hashCode() {
      // No null guard is needed here because the constructor already rejects a null target.
      int targetHash = this.target.hashCode();
      int payloadHash = this.payload == null ? 0 : this.payload.hashCode();
      // For example, a target hash of 7 and a null payload give 7*31+0 = 217.
      return targetHash * 31 + payloadHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SocketRawEvent(target=");
      builder.append(this.target);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(")");
      return builder.toString();
   }
}
