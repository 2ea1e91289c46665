/*
 * Keeps the buy-and-register screen's title bar and selected video in step with one video's
 * full-screen mode, using one listener per video position.
 */
package video;

import android.view.View;

import com.evnevo.afs.module.more.BuyAndRegisterActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

/**
 * Full screen of one video on the buy-and-register screen: the title bar is hidden while it lasts,
 * and that video becomes the selected one.
 */
public final class VideoFullScreenListener implements YouTubePlayerFullScreenListener {
    public final BuyAndRegisterActivity activity;
    /**
     * The list position this listener's video had when the listener was created.
     */
    public final int position;

    public VideoFullScreenListener(BuyAndRegisterActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        // Set only on entering full screen; leaving it keeps this index.
        activity.selectedIndex.set(position);
        activity.binding.titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        // Only the title bar is restored.
        activity.binding.titleBar.setVisibility(View.VISIBLE);
    }
}
