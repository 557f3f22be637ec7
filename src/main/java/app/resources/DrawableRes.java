/*
 * Holds integer resource identifiers for four drawables as compile-time constants.
 */
package app.resources;

public abstract class DrawableRes {

    public static final int drawableOne = 2130837534;
    public static final int drawableTwo = 2130837535;
    public static final int drawableThree = 2130837536;
    public static final int drawableFour = 2130837537;
}
