/*
 * Update listener for one ball's pulse animator: it copies the current animated value into that
 * ball's entry in the header's mScales and asks the view to redraw.
 */
package header;

import android.animation.ValueAnimator;
import android.view.View;

public class SpinnerColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BallPulseHeader spinner;
    public final int index;
    public final View view;

    public SpinnerColorAnimatorListener(BallPulseHeader spinner, int index, View view) {
        this.spinner = spinner;
        this.index = index;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        spinner.mScales[index] = (float) animation.getAnimatedValue();
        // postInvalidate can be called off the UI thread; the redraw runs later on the UI thread.
        view.postInvalidate();
    }
}
