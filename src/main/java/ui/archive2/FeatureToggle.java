/*
 * Switch whose isEnabled check always reports true.
 */
package ui.archive2;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
