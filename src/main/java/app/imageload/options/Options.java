package app.imageload.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

/**
 * Values for options, keyed by {@link Option}. An option without a stored value falls back to
 * its default value.
 */
public final class Options implements CacheStrategy {
    /**
     * Keyed by Option, whose equality is its key string alone.
     */
    private final SimpleArrayMap<Option, Object> values = new CachedHashCodeArrayMap<>();

    private static void updateOption(
    @NonNull Option option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    option.updateDigest(value, messageDigest);
  }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only explicitly stored values contribute; defaults never do. Iteration follows the map's
        // index order.
        for (int i = 0; i < values.size(); i++) {
            updateOption(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Object get(@NonNull Option option) {
        // A containsKey test rather than a null test, so an explicitly stored null is returned as
        // null instead of the default.
        return values.containsKey(option)
                ? values.get(option)
                : option.getValue();
    }

    /**
     * Copies the given Options, replacing any overlapping options in this options object with the
     * options in other.
     */
    public void putAll(@NonNull Options other) {
        // On overlapping keys, the values from other replace those here.
        values.putAll(other.values);
    }

    /**
     * Removes any stored values for the given option.
     *
     * @param option The {@link Option} to remove.
     * @return This object.
     */
    public Options remove(@Nullable Option option) {
        // After removal, get falls back to the option's default again.
        values.remove(option);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Compares stored values only; defaults play no part.
            return values.equals(other.values);
        }
        return false;
    }

  /**
   * Overwrites any previous value for the given key.
   */
    @NonNull
    public Options set(@NonNull Option option, @Nullable Object value) {
        // A null value is stored as an entry and later read back as null, not as the default.
        this.values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
