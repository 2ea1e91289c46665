// Stand-in for Google Pay (play-services-wallet is not served): the payments client. Operation 0 asks whether Google Pay is ready (no), 1 loads payment data (cancelled); a test may set readyToPay.
package o5;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    public static boolean readyToPay;

    public final Activity activity;
    public final Object options;

    public c_2(Activity activity, Object options) {
        this.activity = activity;
        this.options = options;
    }

    public Task b(int operation, Object request) {
        if (operation == 0) {
            return Tasks.forResult(readyToPay);
        }
        return Tasks.forCanceled();
    }
}
