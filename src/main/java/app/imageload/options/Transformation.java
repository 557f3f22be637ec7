package app.imageload.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming an input {@link Resource}.
 *
 */
public interface Transformation extends CacheStrategy {
    /**
     * May hand back the input resource itself rather than a new one.
     */
    @NonNull
    Resource transform(@NonNull Context context, @NonNull Resource resource, int width,
        int height);
}
