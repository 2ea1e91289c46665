/*
 * Wraps android.util.Log so that every message goes out under one fixed tag. The level checks are
 * shared through isLoggable, and DEFAULT is a ready instance for reuse.
 */
package app.crashlytics;

import android.util.Log;

/**
 * A simple logger
 */
public class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    /**
     * The tag argument is not stored; every method logs under the fixed tag, whatever is passed
     * here.
     */
    public Logger(final String tag) {
    }

    public void debug(final String msg) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void warning(final String msg) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, null);
        }
    }

    public void warning(final String msg, final Throwable tr) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, tr);
        }
    }

    public void error(final String msg) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", msg, null);
        }
    }

    public void verbose(final String msg) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    // Info and above are always logged; lower levels only when enabled for the tag
    public final boolean isLoggable(final int level) {
        // For example, warning passes 5, so 4 <= 5 is true and no system query is made, while
        // verbose passes 2 and falls through to Log.isLoggable.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }
}
