/*
 * Holds an identifier as a registry name plus a value, both optional, with equality and hashing
 * over the pair.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;

public final class VastUniversalAdId {
   @org.jetbrains.annotations.Nullable
   private final String idRegistry;
   @org.jetbrains.annotations.Nullable
   private final String value;
   
   public VastUniversalAdId(@org.jetbrains.annotations.Nullable String idRegistry, @org.jetbrains.annotations.Nullable String value) {
      super();
      this.idRegistry = idRegistry;
      this.value = value;
   }
   
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastUniversalAdId)) {
         return false;
      } else {
         VastUniversalAdId that = (VastUniversalAdId)other;
         // The registry is compared first, and ids with equal values but different registries are
         // unequal.
         if (!Intrinsics.areEqual(this.idRegistry, that.idRegistry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   public int hashCode() {
      // Registry hash times 31 plus value hash; with both null the result is 0.
      int result = (this.idRegistry == null ? 0 : this.idRegistry.hashCode()) * 31;
      return result + (this.value != null ? this.value.hashCode() : 0);
   }
   
   @org.jetbrains.annotations.NotNull
   public String toString() {
      return "VastUniversalAdId(idRegistry=" + this.idRegistry + ", value=" + this.value + ")";
   }
}
