/*
 * Operations on a card: set its background, query compat padding, and set padding.
 */
package app.shadow;

import android.graphics.drawable.Drawable;

public interface CardDelegate {
    void setBackground(Drawable background);

    boolean isCompatPaddingEnabled();

    void setPadding(int left, int top, int right, int bottom);
}
