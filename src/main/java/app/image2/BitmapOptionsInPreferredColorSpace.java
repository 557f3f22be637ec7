/*
 * Writes the preferred color space onto decode options so BitmapFactory decodes into it.
 */
package app.image2;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsInPreferredColorSpace {
    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
}
