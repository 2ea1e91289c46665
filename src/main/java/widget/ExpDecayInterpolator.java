/*
 * Animation interpolator built on computeCurve and scaled so that an input of 1 maps to 1.
 */
package widget;

import android.view.animation.Interpolator;

public class ExpDecayInterpolator implements Interpolator {
    public static final float OFFSET;
    public static final float NORMALIZE = 1.0f / computeCurve(1.0f);

    static {
        // OFFSET holds whatever float rounding remains between the scaled end value and 1.
        OFFSET = 1.0f - computeCurve(1.0f) * NORMALIZE;
    }

    // exponential curve, linear start below 1 and exponential decay above
    public static float computeCurve(float f) {
        float f2 = f * 8.0f;
        // The curve input is progress times 8, and the first formula applies below 1.
        if (((double) f2) < 1.0d) {
            return f2 - (1.0f - ((float) Math.exp(-f2)));
        }
        return (1.0f - (float) Math.exp(1.0f - f2)) * 0.63212055f + 0.36787945f;
    }

    @Override
    public float getInterpolation(float input) {
        float result = computeCurve(input) * NORMALIZE;
        // An input of 0 gives exactly 0 and gets no offset.
        return result > 0.0f ? result + OFFSET : result;
    }
}
