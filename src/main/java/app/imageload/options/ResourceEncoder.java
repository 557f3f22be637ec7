package app.imageload.options;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * An {@link Encoder} that also tells which {@link EncodeStrategy} to use for the given options.
 *
 * @param <T> The type of the data that will be written.
 */
public interface ResourceEncoder<T> extends Encoder<T> {
    /**
     * The strategy is chosen per request from its options.
     */
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
