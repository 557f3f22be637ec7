/*
 * Holds one table row as a list of column strings from the JSON key "columns", filled by Gson and
 * null when the key is absent. Equality and hashing delegate to List, so rows match only when
 * their columns agree in order.
 */
package com.drariza.anten.data.response.feed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedNewsTableRow {
   @SerializedName("columns")
   private List<String> columns;

   public final List<String> getColumns() {
      return this.columns;
   }

   public String toString() {
      return "FeedNewsTableRow(columns=" + this.columns + ")";
   }

   public int hashCode() {
      return this.columns == null ? 0 : this.columns.hashCode();
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedNewsTableRow)) {
         return false;
      } else {
         FeedNewsTableRow other = (FeedNewsTableRow)o;
         return Intrinsics.areEqual(this.columns, other.columns);
      }
   }
}
