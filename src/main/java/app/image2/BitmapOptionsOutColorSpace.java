/*
 * Stores a color space in the outColorSpace field of the options, which decoding normally fills.
 */
package app.image2;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsOutColorSpace {
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace outColorSpace) {
        options.outColorSpace = outColorSpace;
    }
}
