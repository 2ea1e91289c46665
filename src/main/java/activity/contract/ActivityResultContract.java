/*
 * Base contract for launching an activity: createIntent turns the input into an Intent, and
 * parseResult turns the returned code and Intent into a typed output.
 */
package activity.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {

    public ActivityResultContract() {
    }

    /**
     * Returns null here, so no result is available without launching.
     */
    public a_3<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int i, Intent intent);

    public static final class a_3<T> {

        public final T value;

        public a_3(T value) {
            this.value = value;
        }
    }

}
