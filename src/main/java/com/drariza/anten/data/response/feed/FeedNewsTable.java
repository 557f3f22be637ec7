/*
 * Wraps a list of rows under the JSON key "rows". No shown code assigns the field, so it holds
 * what Gson fills in and stays null when the key is absent. Equality and hashing defer to the list
 * and to FeedNewsTableRow.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedNewsTable {
   @SerializedName("rows")
   private List<FeedNewsTableRow> rows;

   public final List<FeedNewsTableRow> getRows() {
      return this.rows;
   }

   public String toString() {
      return "FeedNewsTable(rows=" + this.rows + ")";
   }

   public int hashCode() {
      return this.rows == null ? 0 : this.rows.hashCode();
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedNewsTable)) {
         return false;
      } else {
         FeedNewsTable other = (FeedNewsTable)o;
         return Intrinsics.areEqual(this.rows, other.rows);
      }
   }
}
