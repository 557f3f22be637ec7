/*
 * Holds a pricing entry as three optional strings (model, currency, value) with value-based
 * equals, hashCode and toString; the value stays text and is never parsed as a number.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;

public final class VastPricing {
   @org.jetbrains.annotations.Nullable
   private final String model;
   @org.jetbrains.annotations.Nullable
   private final String currency;
   @org.jetbrains.annotations.Nullable
   private final String value;
   
   public VastPricing(@org.jetbrains.annotations.Nullable String model, @org.jetbrains.annotations.Nullable String currency, @org.jetbrains.annotations.Nullable String value) {
      super();
      this.model = model;
      this.currency = currency;
      this.value = value;
   }
   
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastPricing)) {
         return false;
      } else {
         VastPricing that = (VastPricing)other;
         // Exact text equality is required, so "1.0" and "1.00" make two prices unequal.
         if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   public int hashCode() {
      // Fields hash in order with 31 as multiplier and 0 for null: all-null gives 0, and only
      // value "a" gives 97, since the earlier nulls contribute nothing.
      int result = (this.model == null ? 0 : this.model.hashCode()) * 31;
      result = (result + (this.currency == null ? 0 : this.currency.hashCode())) * 31;
      return result + (this.value != null ? this.value.hashCode() : 0);
   }
   
   @org.jetbrains.annotations.NotNull
   public String toString() {
      return "VastPricing(model=" + this.model + ", currency=" + this.currency + ", value=" + this.value + ")";
   }
}
