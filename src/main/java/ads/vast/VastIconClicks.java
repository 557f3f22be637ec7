/*
 * Pairs an optional click-through string with a required click-tracking list, giving the pair
 * value equality, a hash and a printable form. Only the list is null-checked; the click-through
 * may be null.
 */
package ads.vast;

import java.util.List;

public final class VastIconClicks {
   private final String iconClickThrough;
   private final List iconClickTracking;

   public final String getIconClickThrough() {
      return this.iconClickThrough;
   }

   public VastIconClicks(String iconClickThrough, List iconClickTracking) {
      super();
      // Throws before any assignment if the tracking list is null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconClickTracking, "iconClickTracking");
      this.iconClickThrough = iconClickThrough;
      this.iconClickTracking = iconClickTracking;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastIconClicks)) {
         return false;
      } else {
         VastIconClicks that = (VastIconClicks)other;
         // Null-safe: two null click-throughs count as equal, and the lists must then match
         // element by element.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconClickThrough, that.iconClickThrough)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.iconClickTracking, that.iconClickTracking);
         }
      }
   }

   @Override
   public int hashCode() {
      int fieldHash = this.iconClickThrough == null ? 0 : this.iconClickThrough.hashCode();
      int result = fieldHash * 31;
      fieldHash = this.iconClickTracking.hashCode();
      return result + fieldHash;
   }

   @Override
   public String toString() {
      String iconClickThrough = this.iconClickThrough;
      List iconClickTracking = this.iconClickTracking;
      return "VastIconClicks(iconClickThrough=" + iconClickThrough + ", iconClickTracking=" + iconClickTracking + ")";
   }
}
