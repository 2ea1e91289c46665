/*
 * One frame of the spinner animation: it turns the view 30 degrees, redraws it and reposts itself
 * while the view stays attached.
 */
package com.kaopiz.kprogresshud;

public class SpinnerRotationTask implements Runnable {
    public final SpinnerView view;

    public SpinnerRotationTask(SpinnerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.rotation += 30;
        // Keeps rotation in 0 to 360, for example 350+30 = 380 becomes 20.
        view.rotation = view.rotation < 360 ? view.rotation : view.rotation - 360;
        view.invalidate();
        // Once the view is detached the task is not reposted, which ends the loop until the next
        // attach posts it again.
        if (view.attached) {
            view.postDelayed(this, view.frameDelay);
        }
    }
}
