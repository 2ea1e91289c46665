/*
 * Writes one warning line per call under the tag ApiLogger: the code, URL and message, separated
 * by spaces.
 */
package logging;

import android.util.Log;

/**
 * Records failed API calls (HTTP status 400 and above) to the log, one line each.
 */
public class ApiLogger {
    public static final ApiLogger instance = new ApiLogger();

    public void logFailure(String url, int code, String message) {
        Log.w("ApiLogger", code + " " + url + " " + message);
    }
}
