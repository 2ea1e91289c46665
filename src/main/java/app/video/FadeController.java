/*
 * Animates a view's alpha over 300 ms. The view is made VISIBLE before a fade-in and set to GONE
 * after a fade-out.
 */
package app.video;

import android.view.View;

/**
 * Fades a view (the player's control panel) in or out; visible tells which way it last went.
 */
public final class FadeController {
    public static final long FADE_MILLIS = 300L;

    public final View target;
    public boolean visible = true;

    public FadeController(View target) {
        this.target = target;
    }

    /** 1 shows the view, 0 hides it; a hidden view takes no clicks. */
    public void fadeTo(float alpha) {
        // Any alpha above 0 counts as showing.
        visible = alpha > 0f;
        if (visible) {
            target.setVisibility(View.VISIBLE);
        }
        target.animate().alpha(alpha).setDuration(FADE_MILLIS).withEndAction(() -> {
            // The end action reads visible when it runs, so if a fade-in was requested in the
            // meantime, the view is not set to GONE.
            if (!visible) {
                target.setVisibility(View.GONE);
            }
        });
    }
}
