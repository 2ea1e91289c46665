// Stand-in for Google Pay (play-services-wallet is not served): the helper that shows a payment task's result to the activity.
package o5;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class b_2 {
    /** The result code of a failed payment. */
    public static int c = 1;

    public static Task<?> lastTask;
    public static int lastRequestCode;

    /** Hands the task's outcome to activity.onActivityResult(requestCode, ...) once it completes; here it is only recorded. */
    public static void a(Task<?> task, Activity activity, int requestCode) {
        lastTask = task;
        lastRequestCode = requestCode;
    }
}
