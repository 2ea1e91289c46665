/*
 * Draws twelve rounded bars around the center of the bounds, each with its alpha set from its
 * index, and turns the whole figure in 30° steps. start attaches this drawable as the animator's
 * update listener. Each update snaps the animated value to a multiple of 30 and invalidates. stop
 * removes the listeners and cancels, which is why start attaches the listener again.
 */
package app.refresh.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

public class RotatingSpokesDrawable extends LoadingDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int rotateAngle = 0;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path dotPath = new Path();

    public RotatingSpokesDrawable() {
        super();
        // Counts from 30 to 3600 over 10 s with linear timing, which is ten full turns per cycle,
        // repeating without end.
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Bar thickness unit is a twentieth of the width, at least 1. For a 100px-wide bound r is
        // 5, giving a bar that spans x 70 to 100 at mid-height.
        int r = Math.max(1, width / 20);
        if (lastWidth != width || lastHeight != height) {
            dotPath.reset();
            dotPath.addCircle(width - r, height / 2, r, Path.Direction.CW);
            dotPath.addRect(width - r * 5, height / 2 - r, width - r, height / 2 + r, Path.Direction.CW);
            dotPath.addCircle(width - r * 5, height / 2, r, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotateAngle, width / 2, height / 2);
        for (int i = 0; i < 12; i++) {
            // The value passed rises by 17 per bar: 85 for the first bar, 102 for the second, and
            // so on.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(360f / 12, width / 2, height / 2);
            canvas.drawPath(dotPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int his = (int) animation.getAnimatedValue();
        // Integer division snaps the value to the last 30° step, e.g. 347 becomes 330, so the
        // spinner ticks rather than turning smoothly.
        rotateAngle = his / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
