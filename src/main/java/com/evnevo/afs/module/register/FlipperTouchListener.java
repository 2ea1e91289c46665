/*
 * Turns horizontal swipes on the instructions flipper into page changes. A touch-down records its
 * x position on the host fragment. The matching touch-up compares its x position against that
 * start, then either moves back inline or calls the host's showNextPage. The page counter and
 * start position live on the host, so this listener and the host fragment must share one instance.
 */
package com.evnevo.afs.module.register;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import app.databinding.FlipperBinding;

import com.fortress.sim.R;

/**
 * Touch listener for the instructions flipper. It reads and writes the host's currentPage and
 * touchStartX fields.
 */
public final class FlipperTouchListener
implements View.OnTouchListener {
    public final RegisterInstructionsFragment host;
    public final ViewFlipper flipper;

    public FlipperTouchListener(RegisterInstructionsFragment host, ViewFlipper flipper) {
        this.host = host;
        this.flipper = flipper;
    }

    /**
     * Consumes every event by returning true. The action codes are the standard MotionEvent
     * values: 0 is ACTION_DOWN and 1 is ACTION_UP. Every other action, such as a move or a cancel,
     * returns from the default branch without changing anything.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            default: {
                return true;
            }
            case 0: {
                this.host.touchStartX = motionEvent.getX();
                return true;
            }
            // ACTION_UP falls out of the switch into the swipe checks below.
            case 1: 
        }
        // a swipe to the right goes back one page, a swipe to the left goes forward
        if (motionEvent.getX() - this.host.touchStartX > 120.0f && this.host.currentPage > 1) {
            this.host.currentPage--;
            this.flipper.setInAnimation(this.host.getContext(), R.anim.tutorial_left_in);
            this.flipper.setOutAnimation(this.host.getContext(), R.anim.tutorial_right_out);
            this.flipper.showPrevious();
            // Puts the forward-direction animations back after the backward move, so the flipper
            // is left set up for forward moves.
            this.flipper.setInAnimation(this.host.getContext(), R.anim.tutorial_right_in);
            this.flipper.setOutAnimation(this.host.getContext(), R.anim.tutorial_left_out);
            ((FlipperBinding)this.host.binding).setSelectedIndex(this.host.currentPage);
            this.host.updateIndicators();
            return true;
        }
        // Needs a distance below -120 and a page under 3. For example, a touch-down at 300 and a
        // touch-up at 150 gives -150, so page 1 advances to page 2. A distance of exactly -120, or
        // any swipe on page 3, does nothing.
        if (!(motionEvent.getX() - this.host.touchStartX < -120.0f) || this.host.currentPage >= 3) return true;
        this.host.showNextPage(this.flipper);
        return true;
    }
}
