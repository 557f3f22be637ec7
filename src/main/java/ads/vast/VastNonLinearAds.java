/*
 * Pairs a list of non-linear creatives with a list of tracking events, both required non-null and
 * stored as given, with equality and hashing driven by both lists' contents in order.
 */
package ads.vast;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class VastNonLinearAds {
   @org.jetbrains.annotations.NotNull
   private final List nonLinears;
   @org.jetbrains.annotations.NotNull
   private final List trackingEvents;
   
   public VastNonLinearAds(@org.jetbrains.annotations.NotNull List nonLinears, @org.jetbrains.annotations.NotNull List trackingEvents) {
      super();
      Intrinsics.checkNotNullParameter(nonLinears, "nonLinears");
      Intrinsics.checkNotNullParameter(trackingEvents, "trackingEvents");
      this.nonLinears = nonLinears;
      this.trackingEvents = trackingEvents;
   }
   
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VastNonLinearAds)) {
         return false;
      } else {
         VastNonLinearAds that = (VastNonLinearAds)other;
         // Lists compare element by element in order, nonLinears first.
         if (!Intrinsics.areEqual(this.nonLinears, that.nonLinears)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackingEvents, that.trackingEvents)) {
            return false;
         } else {
            return true;
         }
      }
   }
   
   public int hashCode() {
      // Empty lists hash to 1 under the List contract, so two empty lists give 1*31+1 = 32.
      return this.nonLinears.hashCode() * 31 + this.trackingEvents.hashCode();
   }
   
   @org.jetbrains.annotations.NotNull
   public String toString() {
      return "VastNonLinearAds(nonLinears=" + this.nonLinears + ", trackingEvents=" + this.trackingEvents + ")";
   }
}
