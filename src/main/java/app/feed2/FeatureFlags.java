/*
 * Reports a feature switch that is on: isEnabled always returns true.
 */
package app.feed2;

public abstract class FeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
