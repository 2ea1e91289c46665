/*
 * Puts the app's own control layer on a YouTube player view and keeps it in step with the player.
 * The constructor swaps in the custom layout, wires the buttons to listener classes that receive
 * this object, and registers a player listener. Options set through the builder methods are only
 * recorded until the player reports ready. onReady then stores the player and applies the recorded
 * mute, while autoPlay and loop are read later, when the player reports a cued video or the end of
 * playback. The play/pause icon is redrawn on every state change.
 */
package playercontrols;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fortress.sim.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.video.FadeController;

/**
 * The app's own controls over a YouTube player view, on the library's ayp_default_player_ui layout:
 * play/pause (ActionClickListener), a tap on the panel shows or hides the controls
 * (MuteClickListener), the full-screen button (ForwardClickListener, toggles full screen) and the
 * menu button (SecondaryClickListener, hidden). The options set through PlayerOptionsBuilder apply
 * once the player is ready.
 */
public final class PlayerControls implements PlayerOptionsBuilder {

    /** Whether this view's video has been started once (ActionClickListener reports the first start). */
    public static final class PlaybackState {
        public boolean started;

        public void markStarted() {
            started = true;
        }
    }

    /** What the controls keep about their player view. */
    public static final class ViewState {
        public final PlaybackState playbackState = new PlaybackState();
    }

    public final YouTubePlayerView view;
    /**
     * Holds whether this view's video has been started. Each controls instance gets its own
     * object, so each player view tracks its own start.
     */
    public final ViewState youTubeView = new ViewState();
    public final FadeController fadeController;
    public final ImageView playPauseButton;
    public final View forwardButton;
    public final View secondaryButton;
    /**
     * Starts as a full-screen toggle on the wrapped view, set in the constructor because it needs
     * the view. The field is public and can be replaced.
     */
    public View.OnClickListener forwardListener;
    /**
     * Does nothing by default, matching the hidden menu button.
     */
    public View.OnClickListener secondaryListener = v -> {
    };
    /** Null until the player is ready. */
    public YouTubePlayer player;
    /**
     * True only while the last reported state is PLAYING. Buffering, paused, cued and ended all
     * set it false.
     */
    public boolean playing;
    public Listener listener;

    /**
     * Recorded even before the player exists; onReady applies a true value once the player
     * arrives.
     */
    public boolean muted;
    public boolean autoPlay;
    public boolean loop;

    public PlayerControls(YouTubePlayerView view) {
        this.view = view;
        // Replaces the library's default controls with this layout. Every findViewById below
        // searches the inflated root, so these ids must exist in ayp_default_player_ui.
        View root = view.inflateCustomPlayerUi(R.layout.ayp_default_player_ui);
        fadeController = new FadeController(root.findViewById(R.id.controls_container));
        playPauseButton = root.findViewById(R.id.play_pause_button);
        forwardButton = root.findViewById(R.id.fullscreen_button);
        secondaryButton = root.findViewById(R.id.menu_button);
        forwardListener = v -> view.toggleFullScreen();
        // GONE also frees the menu button's space in the layout.
        secondaryButton.setVisibility(View.GONE);
        playPauseButton.setOnClickListener(new ActionClickListener(this));
        root.findViewById(R.id.panel).setOnClickListener(new MuteClickListener(this));
        forwardButton.setOnClickListener(new ForwardClickListener(this));
        secondaryButton.setOnClickListener(new SecondaryClickListener(this));
        view.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // From here on, setMuted acts on the player directly instead of only recording the
                // flag.
                player = youTubePlayer;
                // Only mute is applied on ready, since an unmuted flag needs no call.
                if (muted) {
                    youTubePlayer.mute();
                }
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                playing = state == PlayerConstants.PlayerState.PLAYING;
                // Shows the pause icon while playing and the play icon in every other state.
                playPauseButton.setImageResource(playing ? R.drawable.ayp_ic_pause_36dp : R.drawable.ayp_ic_play_36dp);
                // autoPlay is read when a video is cued, so changing it later affects the next
                // cue, not a video already playing.
                if (state == PlayerConstants.PlayerState.VIDEO_CUED && autoPlay) {
                    youTubePlayer.play();
                } else if (state == PlayerConstants.PlayerState.ENDED && loop) {
                    // With loop set, playback restarts from the start; with loop off, the player
                    // stays at the end.
                    youTubePlayer.seekTo(0f);
                    youTubePlayer.play();
                }
            }
        });
    }

    @Override
    public PlayerOptionsBuilder setMuted(boolean muted) {
        this.muted = muted;
        // Before onReady only the flag changes. The mute or unmute is applied now only if a player
        // is already there.
        if (player != null) {
            if (muted) {
                player.mute();
            } else {
                player.unMute();
            }
        }
        return this;
    }

    /** Shows or hides the whole control panel. */
    @Override
    public PlayerOptionsBuilder setControls(boolean controls) {
        // 1f fades the control container in and 0f fades it out.
        fadeController.fadeTo(controls ? 1f : 0f);
        return this;
    }

    @Override
    public PlayerOptionsBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** The embedded player always ends on its own screen; related videos are not offered here. */
    @Override
    public PlayerOptionsBuilder setRelated(boolean related) {
        return this;
    }

    @Override
    public PlayerOptionsBuilder setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    @Override
    public PlayerOptionsBuilder setFullscreenEnabled(boolean fullscreenEnabled) {
        // GONE rather than INVISIBLE, so the button takes no space when full screen is off.
        forwardButton.setVisibility(fullscreenEnabled ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Captions and subtitles follow the player's own settings. */
    @Override
    public PlayerOptionsBuilder setCaption(boolean caption) {
        return this;
    }

    @Override
    public PlayerOptionsBuilder setSubtitles(boolean subtitles) {
        return this;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
