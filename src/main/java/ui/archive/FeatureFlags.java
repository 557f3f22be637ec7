/*
 * Feature switch whose isEnabled always returns true.
 */
package ui.archive;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
