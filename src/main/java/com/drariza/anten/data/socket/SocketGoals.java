/*
 * Holds one host/guest score pair plus an active flag, as Gson reads it from a socket score
 * object. The match update classes use it for total, per-period, overtime and penalty scores.
 * equals and hashCode cover all three boxed fields, so instances with equal values are
 * interchangeable in comparisons.
 */
package com.drariza.anten.data.socket;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SocketGoals {
   @SerializedName("host")
   private final Integer host;
   @SerializedName("guest")
   private final Integer guest;
   /**
    * Gson accepts either active or isActive as the key and writes active. If both keys appear, the
    * last one read wins.
    */
   @SerializedName(alternate = {"isActive"}, value = "active")
   private final Boolean active;

   /**
    * Boxed arguments are stored as given, so null means unknown rather than 0 or false.
    */
   public SocketGoals(Integer host, Integer guest, Boolean active) {
      this.host = host;
      this.guest = guest;
      this.active = active;
   }

   public final Boolean getActive() {
      return this.active;
   }

   public final Integer getGuest() {
      return this.guest;
   }

   public final Integer getHost() {
      return this.host;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketGoals)) {
         return false;
      } else {
         SocketGoals other = (SocketGoals)o;
         if (!Intrinsics.areEqual(this.host, other.host)) {
            return false;
         } else if (!Intrinsics.areEqual(this.guest, other.guest)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.active, other.active);
         }
      }
   }

   @Override
   public int hashCode() {
      int hostHash = this.host == null ? 0 : this.host.hashCode();
      int guestHash = this.guest == null ? 0 : this.guest.hashCode();
      int activeHash = this.active == null ? 0 : this.active.hashCode();
      // For example, host 2, guest 1 and a null active give (2*31+1)*31+0 = 1953. A true active
      // adds 1231 instead, because that is Boolean.hashCode for true.
      return (hostHash * 31 + guestHash) * 31 + activeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SocketGoals(host=");
      builder.append(this.host);
      builder.append(", guest=");
      builder.append(this.guest);
      builder.append(", active=");
      builder.append(this.active);
      builder.append(")");
      return builder.toString();
   }
}
