/*
 * Image spinner that turns its drawable in 30 degree steps. Attaching it starts a self-reposting
 * SpinnerRotationTask. Detaching clears attached, which stops the reposting, and onDraw applies
 * the current rotation.
 */
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

import com.fortress.sim.R;

public class SpinnerView extends ImageView implements SpinnerIndicator {
    public float rotation;
    public int frameDelay;
    public boolean attached;

    public Runnable rotationTask;

    public SpinnerView(Context context) {
        super(context);

        setImageResource(R.drawable.kprogresshud_spinner);

        // 1000/12 is 83 ms with integer division, about 12 frames a second, so twelve 30 degree
        // steps make one full turn in roughly a second.
        frameDelay = 1000 / 12;
        rotationTask = new SpinnerRotationTask(this);
    }

    @Override public void setSpeed(float value) {
        // A larger speed shortens the delay: speed 2 gives (int)(83/2) = 41 ms per step.
        frameDelay = (int) (83.0F / value);
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Each attach posts the task once; the task keeps itself running while attached stays
        // true.
        post(rotationTask);
    }

    @Override public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override public void onDraw(Canvas canvas) {
        // The canvas is rotated about the view's centre before the image is drawn, so the drawable
        // is drawn turned by the current angle.
        canvas.rotate(rotation, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }
}
