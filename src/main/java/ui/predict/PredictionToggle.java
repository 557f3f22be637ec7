/*
 * Switch whose isEnabled check always reports true, with no conditions.
 */
package ui.predict;

public abstract class PredictionToggle {
    public static boolean isEnabled() {
        return true;
    }
}
