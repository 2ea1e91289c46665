// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): Crashlytics logger (a).
package c7;

import android.util.Log;

public class d_2 {
    public static final d_2 a = new d_2();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message) {
        Log.e("FirebaseCrashlytics", message);
    }
}
