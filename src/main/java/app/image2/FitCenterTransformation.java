/*
 * Glide bitmap transformation that scales an image to fit within the requested size, keeping its
 * aspect ratio, using the Glide TransformationUtils. Its disk cache key bytes come from a fixed
 * identifier string, and equals and hashCode treat every instance as the same, so cached results
 * can be shared.
 */
package app.image2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import app.imageload.options.CacheStrategy;

public class FitCenterTransformation extends BitmapTransformation {
    /**
     * The string is encoded with the charset from CacheStrategy. Changing either one changes the
     * cache key and misses earlier cached results.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheStrategy.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        // The value is constant so that all instances, which equals treats as equal, also hash the
        // same.
        return 1572326941;
    }
}
