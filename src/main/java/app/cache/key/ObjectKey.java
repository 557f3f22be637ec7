package app.cache.key;

import androidx.annotation.NonNull;

import G2.b_2;
import c3.k_2;

import java.security.MessageDigest;

/**
 * Key whose identity comes from the wrapped object: equality and hash come from it, and the digest
 * from its toString.
 */
public final class ObjectKey implements b_2 {

    private final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = k_2.e(object);
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // The digest uses toString, so two objects that are equal but print differently give
        // different digests.
        messageDigest.update(object.toString().getBytes(b_2.a_5));
    }

    @Override
    public boolean equals(Object o) {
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
