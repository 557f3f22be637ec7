package app.imageload.options;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * A general interface for writing data to a file.
 *
 * @param <T> The type of the data that will be written.
 */
public interface Encoder<T> {
    /**
     * The request's options are passed so the written output can depend on them.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
