/*
 * Wraps a non-null object as a Glide Key. The disk cache bytes are the object's toString() encoded
 * with Key.CHARSET, and equality and hashing come from the object itself.
 */
package app.cache.key;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {

    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // Rejects null at construction, because every other method dereferences object.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Two objects with the same toString() output give identical digests even when equals says
        // they differ.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Only another ObjectKey can be equal, even if the other key wraps an equal object.
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                "}";
    }

}
