/*
 * Logs debug lines through android.util.Log, but only when the application's debuggable flag is
 * set.
 */
package app.common;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.evnevo.afs.AFSApplication;

/**
 * Writes the app's log lines (see logging.Logger) to the system log while the app is debuggable.
 */
public class AppLogHandler {

    public final AFSApplication application;

    public AppLogHandler(AFSApplication application) {
        this.application = application;
    }

    public void publish(String tag, String message) {
        // FLAG_DEBUGGABLE is tested on every call, so a build without it drops every message. A
        // null message is written as the text "null".
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Log.d(tag, message == null ? "null" : message);
        }
    }
}
