/*
 * Wraps a SharedPreferences store that subclasses supply through getPreferences, and adds typed
 * getters, setters and key removal. Every single write opens its own editor and ends with apply,
 * so the change is visible in memory at once and written to disk asynchronously. removeKeys
 * batches several removals into one editor. The unsuffixed names only forward to the numbered
 * variants, and getString$default supplies a null default when it is omitted.
 */
package app.helpers;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public abstract class PrefsHelper {
    /**
     * Bit 2 of mask means defaultValue was omitted; a non-null marker signals a super call with
     * defaults, which is rejected.
     */
    public static String getString$default(PrefsHelper prefsHelper, String key, String defaultValue, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getString");
        }
        if ((mask & 2) != 0) {
            defaultValue = null;
        }
        return prefsHelper.getString(key, defaultValue);
    }

    protected final void removeKeys(String... keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        // Passing no keys does nothing and never opens an editor.
        if (keys.length == 0) {
            return;
        }
        SharedPreferences.Editor editor = getPreferences().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        // One apply covers every removal, so they are stored together.
        editor.apply();
    }

    /**
     * Called anew on every read and write, so each operation uses whatever store the subclass
     * returns at that moment.
     */
    protected abstract SharedPreferences getPreferences();

    protected final boolean getBoolean2(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getBoolean(key, defaultValue);
    }

    protected final int getInt2(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getInt(key, defaultValue);
    }

    protected final long getLong2(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getLong(key, defaultValue);
    }

    /**
     * Returns defaultValue, which may be null, when the key is absent.
     */
    protected final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().getString(key, defaultValue);
    }

    protected final void putBoolean2(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().putBoolean(key, value).apply();
    }

    protected final void putInt2(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().putInt(key, value).apply();
    }

    protected final void putLong2(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().putLong(key, value).apply();
    }

    protected final void putString2(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value is rejected here rather than stored; use remove to clear a key.
        Intrinsics.checkNotNullParameter(value, "value");
        getPreferences().edit().putString(key, value).apply();
    }

    // The same accessors under the names most preference classes call.

    protected final boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean2(key, defaultValue);
    }

    protected final int getInt(String key, int defaultValue) {
        return getInt2(key, defaultValue);
    }

    protected final long getLong(String key, long defaultValue) {
        return getLong2(key, defaultValue);
    }

    protected final void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    protected final void putInt(String key, int value) {
        putInt2(key, value);
    }

    protected final void putLong(String key, long value) {
        putLong2(key, value);
    }

    protected final void putString(String key, String value) {
        putString2(key, value);
    }

    /**
     * Wraps the single key in a one-element array for removeKeys.
     */
    protected final void remove(String key) {
        removeKeys(key);
    }
}
