/*
 * Aliases two R.styleable arrays under public names; they are the same arrays, not copies, so a
 * write changes R's too.
 */
package app;

import com.drariza.anten.R;

/** The attribute arrays that custom views read their XML attributes with. */
public final class StyleableAttrs {
    public static final int[] messageViewAttrs = R.styleable.MessageView;
    public static final int[] LayeredImageView = R.styleable.LayeredImageView;

    private StyleableAttrs() {
    }
}
