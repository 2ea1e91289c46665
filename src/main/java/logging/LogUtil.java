/*
 * Every shortcut goes through the shared Printer. It writes to Android's log and then forwards the
 * same message, without any stack trace, to Logger's handlers.
 */
package logging;

import android.util.Log;

/**
 * Log helpers: a printer that writes one line per call at a given level, and shortcuts for it.
 */
public class LogUtil {

    public static final Printer printer = new Printer();

    public static class Printer {

        /** Writes tag and the message parts (joined) at level (android.util.Log levels). */
        public void log(int level, Throwable error, String tag, Object... parts) {
            StringBuilder message = new StringBuilder();
            if (parts != null) {
                for (Object part : parts) {
                    // Parts are appended with no separator, and a null part appears as the text
                    // null.
                    message.append(part);
                }
            }
            // A throwable adds its stack trace on a new line, and only in the Android log.
            Log.println(level, tag, error == null ? message.toString() : message + "\n" + Log.getStackTraceString(error));
            Logger.log(tag, message.toString());
        }
    }

    public static void logMessage(String tag, String message) {
        printer.log(Log.DEBUG, null, tag, message);
    }

    public static void log(String tag, String message) {
        logMessage(tag, message);
    }

    public static void warn(String message) {
        warn("AFS", message);
    }

    public static void warn(String tag, String message) {
        printer.log(Log.WARN, null, tag, message);
    }
}
