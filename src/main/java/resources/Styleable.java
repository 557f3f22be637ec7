/*
 * Exposes the same arrays as R.styleable, so indices into them are the generated R.styleable index
 * constants.
 */
package resources;

import com.drariza.anten.R;

/** The attribute arrays that AppButtonView and EmptyView read their XML attributes with, by index. */
public final class Styleable {
    public static final int[] AppButtonView = R.styleable.AppButtonView;
    public static final int[] EmptyView = R.styleable.EmptyView;

    private Styleable() {
    }
}
