/*
 * Converts dp to pixels using the system display density, rounding half up: density 2.75 and 10 dp
 * give 28.
 */
package widget;

import android.content.res.Resources;

public class DensityUtils {
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        int pixel = (int) ((density * dp) + 0.5f);
        return pixel;
    }

}
