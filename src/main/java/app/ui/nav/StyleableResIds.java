/*
 * Groups styleable attribute arrays with the index of their attribute, for reading values from a
 * TypedArray.
 */
package app.ui.nav;

public abstract class StyleableResIds {
    public static final int androidAttrsCompatIndex;
    public static final int androidAttrsIndex;
    public static final int customAttrsIndex;

    static {
        // Each array holds exactly one attribute, so index 0 is the only valid position in each.
        androidAttrsIndex = 0;
        androidAttrsCompatIndex = 0;
        customAttrsIndex = 0;
    }

    public static final int[] androidAttrs = {16842755};
    public static final int[] androidAttrsCompat = {16842755};
    public static final int[] customAttrs = {2130969021};
}
