/*
 * Holds one static resource as an optional creative type and an optional URL, with value-based
 * equality and hashing over both.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;

public final class VastStaticResource {
   @org.jetbrains.annotations.Nullable
   private final String creativeType;
   @org.jetbrains.annotations.Nullable
   private final String url;
   
   public VastStaticResource(@org.jetbrains.annotations.Nullable String creativeType, @org.jetbrains.annotations.Nullable String url) {
      super();
      this.creativeType = creativeType;
      this.url = url;
   }
   
   @org.jetbrains.annotations.Nullable
   public final String getUrl() {
      return this.url;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastStaticResource)) {
         return false;
      } else {
         VastStaticResource that = (VastStaticResource)other;
         // Nulls match only nulls, so any two instances with both fields null are equal.
         if (!Intrinsics.areEqual(this.creativeType, that.creativeType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   public int hashCode() {
      // creativeType's hash times 31 plus url's, with 0 for nulls: both null gives 0, and
      // creativeType "a" with no url gives 97*31 = 3007.
      int result = (this.creativeType == null ? 0 : this.creativeType.hashCode()) * 31;
      return result + (this.url != null ? this.url.hashCode() : 0);
   }
   
   @org.jetbrains.annotations.NotNull
   public String toString() {
      return "VastStaticResource(creativeType=" + this.creativeType + ", url=" + this.url + ")";
   }
}
