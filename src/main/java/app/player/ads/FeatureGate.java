/*
 * Reports the feature as on: isEnabled returns true unconditionally.
 */
package app.player.ads;

public abstract class FeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
