/*
 * Sends each tagged line to every registered handler, in list order.
 */
package logging;

import app.common.AppLogHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's log: each line goes to every handler (BaseApplication adds an AppLogHandler).
 */
public class Logger {

    public static final Logger instance = new Logger();

    public final List<AppLogHandler> handlers = new ArrayList<>();

    public static void log(String tag, String message) {
        // Iterating over a copy lets a handler add or remove handlers while publishing without
        // causing a ConcurrentModificationException.
        for (AppLogHandler handler : new ArrayList<>(instance.handlers)) {
            handler.publish(tag, message);
        }
    }

    public static void debug(String message) {
        log("AFS", message);
    }
}
