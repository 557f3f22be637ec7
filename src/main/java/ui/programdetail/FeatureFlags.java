/*
 * Exposes a single flag, and isEnabled always returns true.
 */
package ui.programdetail;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
