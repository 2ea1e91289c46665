// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): messaging intent helper.
package b8;

import android.content.Intent;

public class j0_2 {
    public static Intent last;

    /** Releases the wake lock an intent held (none here). */
    public static void b(Intent intent) {
        last = intent;
    }
}
