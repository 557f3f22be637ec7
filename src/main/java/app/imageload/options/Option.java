package app.imageload.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A class defining a single keyed option and it's default value, if any.
 */
public final class Option {
    /**
     * Receives the option's key bytes and the stored value, and mixes them into the disk cache key
     * digest.
     */
    public interface Updater {
        void update(
            @NonNull byte[] keyBytes,
            @SuppressWarnings("rawtypes") @NonNull Object value,
            @NonNull MessageDigest messageDigest);
    }

    /**
     * Shared no-op updater: options built with it add nothing to the disk cache key, whatever
     * their value.
     */
    private static final Updater EMPTY_UPDATER =
            new Updater() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    private final String key;
    @Nullable private final Object value;
    private final Updater updater;

    // UTF-8 bytes of the key, computed on first use and cached for reuse.
    @Nullable private volatile byte[] keyBytes;

    /**
     * Returns an option with the given key and the given default value, and having update as the
     * method of updating the disk cache key.
     *
     * @param key A String key that uniquely identifies this option.
     * @param defaultValue A default value to return from {@link Options#get(Option)} if no value has
     *     been set, or null if no default value is required.
     */
    @NonNull
    public static Option of(
            @NonNull String key,
            @NonNull Object defaultValue,
            @NonNull Updater updater) {
        // The only factory whose values reach the disk cache key.
        return new Option(key, defaultValue, updater);
    }

    @NonNull
    private static <T> Updater emptyUpdater() {
        return EMPTY_UPDATER;
    }

    /**
     * An unsynchronized lazy init: two threads may both encode the key, which is harmless since
     * both get the same bytes.
     */
    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(CacheStrategy.CHARSET);
        }
        return keyBytes;
    }

    /**
     * The key must be non-empty and the updater non-null; the default may be null.
     */
    private Option(@NonNull String key, Object defaultValue, @NonNull Updater updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = defaultValue;
        this.updater = Preconditions.checkNotNull(updater);
    }

    /**
     * Returns an option with the given key and a null default value.
     *
     * @param key A String key that uniquely identifies this option.
     */
    @NonNull
    public static Option keyOnly(@NonNull String key) {
        // No default and no cache key contribution.
        return new Option(key, null, Option.emptyUpdater());
    }

    /**
     * Returns an option with the given key and the given default value.
     *
     * @param key A String key that uniquely identifies this option.
     */
    @NonNull
    public static Option withValue(@NonNull String key, @NonNull Object defaultValue) {
        // The default is used for lookups only; it never reaches the disk cache key.
        return new Option(key, defaultValue, Option.emptyUpdater());
    }

    /**
     * Returns the default value for this option, or null if no default value is provided.
     */
    @Nullable
    public Object getValue() {
        return (Object) value;
    }

    @Override
    public boolean equals(Object o) {
        // Only the key counts, so two options with equal keys but different defaults or updaters
        // share one slot in Options.
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public void updateDigest(@NonNull Object value, @NonNull MessageDigest messageDigest) {
        // Key bytes go along so the digest tells apart equal values of different options.
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
