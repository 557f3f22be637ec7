package app.imageload.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * A general interface for decoding input data of an arbitrary type into a {@link Resource}.
 *
 * @param <T> The type of the input data.
 * @param <R> The type of the resource that will be returned.
 *
 */
public interface ResourceDecoder<T, R extends Resource> {
    /**
     * Lets a caller ask whether this decoder accepts the source; reading it may throw IOException.
     */
    boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

    /**
     * May return null when no resource is produced.
     */
    @Nullable
    R decode(
      @NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
