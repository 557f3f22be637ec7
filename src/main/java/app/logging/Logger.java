/*
 * Wraps android.util.Log behind one shared instance. log writes at debug level and logError at
 * error level, each passing the tag, message and throwable straight through.
 */
package app.logging;

import android.util.Log;

/**
 * App log: debug lines and errors with their exception, through android.util.Log.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public void log(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
