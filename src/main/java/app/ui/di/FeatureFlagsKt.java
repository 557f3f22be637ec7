/*
 * Reports a feature as enabled: isEnabled returns true unconditionally, so code gated on it always
 * runs.
 */
package app.ui.di;

public abstract class FeatureFlagsKt {
    public static boolean isEnabled() {
        return true;
    }
}
