/*
 * Routes messages to android.util.Log under a prefixed tag: each public method builds the tag
 * through prefixedTag, checks Log.isLoggable at its own level and returns early when that level is
 * off, so String.format runs only for messages that will be written.
 */
package app.logging;

import android.os.Build;
import android.util.Log;

/**
 * Logging helper that prefixes every tag with "TRuntime.".
 */
public abstract class RuntimeLogger {
    /**
     * With the 9-char prefix, tags of up to 14 chars survive truncation intact.
     */
    private static final int MAX_TAG_LENGTH = 23;
    private static final String PREFIX = "TRuntime.";

    public static void debug(String tag, String message, Object arg0) {
        String preparedTag = prefixedTag(tag);

        if (!Log.isLoggable(preparedTag, Log.DEBUG)) {
            return;
        }

        // message is a String.format pattern; a specifier without a matching argument throws.
        Log.d(preparedTag, String.format(message, arg0));
    }

    public static void debugArgs(String tag, String message, Object... args) {
        String preparedTag = prefixedTag(tag);

        if (!Log.isLoggable(preparedTag, Log.DEBUG)) {
            return;
        }

        Log.d(preparedTag, String.format(message, args));
    }

    public static void error(String tag, String message, Throwable throwable) {
        String preparedTag = prefixedTag(tag);

        if (!Log.isLoggable(preparedTag, Log.ERROR)) {
            return;
        }

        // error passes message unformatted, so '%' in it needs no escaping.
        Log.e(preparedTag, message, throwable);
    }

    public static void info(String tag, String message, Object arg0) {
        String preparedTag = prefixedTag(tag);

        if (!Log.isLoggable(preparedTag, Log.INFO)) {
            return;
        }

        Log.i(preparedTag, String.format(message, arg0));
    }

    public static void warn(String tag, String message, Object arg0) {
        String preparedTag = prefixedTag(tag);

        if (!Log.isLoggable(preparedTag, Log.WARN)) {
            return;
        }

        Log.w(preparedTag, String.format(message, arg0));
    }

    private static String prefixedTag(String tag) {
        // keep TRuntime.<tag> format and honor logcat max tag length.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return truncateTag(PREFIX, tag);
        }

        // From O on, the merged tag is used whatever its length.
        return PREFIX + tag;
    }

    private static String truncateTag(String prefix, String tag) {
        String merged = prefix + tag;

        if (merged.length() <= MAX_TAG_LENGTH) {
            return merged;
        }

        // E.g. tag "ContinueWatchingSync" (20 chars) merges to 29 chars and is cut to
        // "TRuntime.ContinueWatchi".
        return merged.substring(0, MAX_TAG_LENGTH);
    }
}
