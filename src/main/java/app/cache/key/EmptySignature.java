/*
 * Supplies one shared Glide Key whose updateDiskCacheKey writes no bytes, so adding it leaves a
 * disk cache digest unchanged.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    private static final EmptySignature instance = new EmptySignature();

    public static EmptySignature getInstance() {
        return instance;
    }

    /**
     * The private constructor keeps instance as the only object of this type.
     */
    private EmptySignature() {}

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    @Override
    public String toString() {
        return "EmptySignature";
    }

}
