/*
 * Connects an embedded YouTube player to one slot of the buy-and-register screen. When the player
 * library reports the player ready, onReady stores it at this listener's position and cues the
 * video whose id videoId pulls out of the link.
 */
package video;

import android.net.Uri;

import com.evnevo.afs.module.more.BuyAndRegisterActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Player of one video on the buy-and-register screen: when it is ready it is kept in the screen's
 * player list at its position and the video of its link is cued (shown, not started).
 */
public final class VideoPlayerListener extends AbstractYouTubePlayerListener {
    public final BuyAndRegisterActivity activity;
    public final int position;
    public final String link;

    public VideoPlayerListener(BuyAndRegisterActivity activity, int position, String link) {
        this.activity = activity;
        this.position = position;
        this.link = link;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        activity.players.set(position, youTubePlayer);
        // Cueing at second 0 loads the video but waits for a tap instead of playing.
        youTubePlayer.cueVideo(videoId(link), 0f);
    }

    /**
     * The id in a YouTube link: "https://youtu.be/ID", "https://www.youtube.com/watch?v=ID" or
     * ".../embed/ID"; anything else is taken as the id itself.
     */
    public static String videoId(String link) {
        Uri uri = Uri.parse(link);
        // Opaque URIs such as "mailto:x" throw on getQueryParameter, so only hierarchical ones are
        // asked for v.
        String id = uri.isHierarchical() ? uri.getQueryParameter("v") : null;
        if (id == null && uri.getHost() != null) {
            id = uri.getLastPathSegment();
        }
        return id == null ? link : id;
    }
}
