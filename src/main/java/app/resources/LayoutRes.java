/*
 * Integer resource identifiers for three layouts, as constants.
 */
package app.resources;

public abstract class LayoutRes {

    public static final int layoutOne = 2131427330;
    public static final int layoutTwo = 2131427372;
    public static final int layoutThree = 2131427385;
}
