// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): data transport logging.
package t3;

import android.util.Log;

public class a_2 {
    public static void a(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void e(String tag, String format, Object arg) {
        Log.i(tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
