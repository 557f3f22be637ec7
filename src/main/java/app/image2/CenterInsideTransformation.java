/*
 * Glide bitmap transformation that scales an image down to fit inside the requested size, leaving
 * images that already fit unchanged, using the Glide TransformationUtils. The disk cache key bytes
 * come from a fixed identifier string, and equals and hashCode treat every instance as the same,
 * so cached results can be shared.
 */
package app.image2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import app.imageload.options.CacheStrategy;

public class CenterInsideTransformation extends BitmapTransformation {
    /**
     * The string is encoded with the charset from CacheStrategy. Changing either one changes the
     * cache key and misses earlier cached results.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheStrategy.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        // The value is constant so that all instances, which equals treats as equal, also hash the
        // same.
        return -670243078;
    }
}
