/*
 * Holds one Android dimension resource id as a compile-time constant for resource lookups.
 */
package app.ui.nav;

public abstract class DimensionResIds {
    public static final int dimensionResId = 2131166200;
}
