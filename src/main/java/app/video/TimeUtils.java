/*
 * Formats a count of seconds as minutes and two-digit seconds.
 */
package app.video;

import android.annotation.SuppressLint;

import java.util.Arrays;

public final class TimeUtils {
    @SuppressLint("DefaultLocale")
    public static final String formatTime(float sec) {
        // Both parts are cut to whole numbers, so 125.7 gives "2:05". Minutes do not wrap into
        // hours: 3725 gives "62:05".
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{(int) (sec / 60), (int) (sec % 60)}, 2));
    }
}
