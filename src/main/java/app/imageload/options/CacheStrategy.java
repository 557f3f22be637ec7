/*
 * Contract for values that feed bytes into a disk cache key digest and must also define equals and
 * hashCode.
 */
package app.imageload.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheStrategy {
    public Charset CHARSET = Charset.forName("UTF-8");
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
    @Override boolean equals(Object o);
    @Override int hashCode();
}
