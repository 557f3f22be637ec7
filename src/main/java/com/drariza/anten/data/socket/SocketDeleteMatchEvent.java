/*
 * Names a match to delete with two separate ints, id and matchId, which Gson reads from their own
 * keys. equals, hashCode and toString each handle matchId first and then id.
 */
package com.drariza.anten.data.socket;

import com.google.gson.annotations.SerializedName;

public final class SocketDeleteMatchEvent {
   /**
    * Both ints keep their default of 0 when their key is absent. Any two events with neither key
    * therefore compare equal.
    */
   @SerializedName("id")
   private int id;
   @SerializedName("matchId")
   private int matchId;

   public final int getId() {
      return this.id;
   }

   public final int getMatchId() {
      return this.matchId;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocketDeleteMatchEvent)) {
         return false;
      } else {
         SocketDeleteMatchEvent other = (SocketDeleteMatchEvent)o;
         if (this.matchId != other.matchId) {
            return false;
         } else {
            return this.id == other.id;
         }
      }
   }

   @Override
   public int hashCode() {
      // The order matters. For example, matchId 3 and id 5 give 3*31+5 = 98, while swapping the
      // two values gives 5*31+3 = 158.
      return this.matchId * 31 + this.id;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SocketDeleteMatchEvent(matchId=");
      builder.append(this.matchId);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(")");
      return builder.toString();
   }
}
