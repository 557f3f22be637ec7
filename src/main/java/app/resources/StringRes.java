/*
 * Integer resource identifier for one string, as a constant.
 */
package app.resources;

public abstract class StringRes {

    public static final int stringOne = 2131886082;
}
