/*
 * Shows one embedded YouTube player for each link in the "links" string-list extra, inflating an
 * item_video row per link into the content container in list order. All rows share busyFlag and
 * selectedIndex through data binding, and each row's listeners get the row's index so callbacks
 * can find their binding and player slot. players and videoBindings are parallel lists with one
 * entry per link. releaseResources releases every player view created here.
 */
package com.evnevo.afs.module.more;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.ui.BaseDialogActivity;
import app.ui2.ViewClickListener;
import app.databinding.ToggleBinding;
import app.databinding.VideoPlayerBinding;

import com.fortress.sim.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import widget.TitleBar;

import video.BusyFlagCallback;
import buyregister.VideoPlayListener;
import video.TitleBarClickListener;
import video.VideoFullScreenListener;
import video.VideoPlayerListener;

import playercontrols.PlayerControls;
import playercontrols.PlayerOptionsBuilder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import java.util.ArrayList;
import java.util.List;

public class BuyAndRegisterActivity extends BaseDialogActivity {
    public ToggleBinding binding;
    public List<VideoPlayerBinding> videoBindings = new ArrayList<>();
    /**
     * Gets a null for each link in initView, so index i lines up with videoBindings and the
     * listener index.
     */
    public List<YouTubePlayer> players = new ArrayList<>();
    /**
     * Bound as the page's expanded state and as each row's video flag; changes go to
     * BusyFlagCallback.
     */
    public ObservableBoolean busyFlag = new ObservableBoolean(false);
    /**
     * Starts at -1, which matches no row because row positions start at 0.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the already-inflated content view; every later use of binding depends on this
        // running first.
        binding = DataBindingUtil.bind(contentView);
        binding.setExpanded(busyFlag);

        busyFlag.addOnPropertyChangedCallback(new BusyFlagCallback(this));

        TitleBar titleBar = binding.titleBar.findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.more_title_buy_and_register));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setOnTitleBarClickListener(new TitleBarClickListener(this));

        List<String> links = getIntent().getStringArrayListExtra("links");
        // A null or empty list adds no rows, leaving only the arrow click listener set below.
        if (links != null && links.size() != 0) {
            for (int i = 0; i < links.size(); i++) {
                String link = links.get(i);
                int finalI = i;

                // Attaching to the parent appends each row to the container in link order.
                VideoPlayerBinding videoBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_video, binding.contentContainer, true);

                videoBinding.setPosition(finalI);
                videoBinding.setVideoFlag(busyFlag);
                videoBinding.setProgress(selectedIndex);

                videoBindings.add(videoBinding);
                players.add(null);

                YouTubePlayerView youtubePlayer = videoBinding.youtubePlayer;

                // Lets the player view follow the activity lifecycle, since YouTubePlayerView is a
                // lifecycle observer.
                getLifecycle().addObserver(youtubePlayer);

                // These internal control views may be absent, so each is null-checked before being
                // changed.
                View progress = youtubePlayer.findViewById(R.id.progress);
                View seekbar = youtubePlayer.findViewById(R.id.youtube_player_seekbar);
                View panel = youtubePlayer.findViewById(R.id.panel);
                View dropShadowTop = youtubePlayer.findViewById(R.id.drop_shadow_top);
                View dropShadowBottom = youtubePlayer.findViewById(R.id.drop_shadow_bottom);
                View playButton = youtubePlayer.findViewById(R.id.play_pause_button);

                if (dropShadowTop != null)
                    dropShadowTop.setBackground(null);

                if (dropShadowBottom != null)
                    dropShadowBottom.setBackground(null);

                if (playButton != null)
                    playButton.setVisibility(View.VISIBLE);

                if (panel != null)
                    panel.setBackgroundColor(getResources().getColor(R.color.video_bg, null));

                if (progress != null)
                    progress.setVisibility(View.GONE);

                if (seekbar != null)
                    seekbar.setVisibility(View.GONE);

                // Custom controls replace the default ones, with fullscreen and autoplay off;
                // VideoPlayListener gets the row index.
                PlayerOptionsBuilder uiController = new PlayerControls(youtubePlayer);
                uiController.setFullscreenEnabled(false);
                uiController.setAutoPlay(false);

                uiController.setListener(new VideoPlayListener(this, finalI));

                VideoFullScreenListener fullScreenListener = new VideoFullScreenListener(
                        this,
                        finalI
                );

                youtubePlayer.addFullScreenListener(fullScreenListener);
                VideoPlayerListener youTubePlayerListener = new VideoPlayerListener(
                        this,
                        finalI,
                        link
                );
                IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
                // Controls value 0 hides the IFrame player's built-in controls, so only the custom
                // controls show.
                optionsBuilder.controls(0);
                IFramePlayerOptions options = optionsBuilder.build();

                // Manual initialize is only allowed when automatic initialization is off;
                // otherwise this throws and the remaining links get no player.
                if (youtubePlayer.getEnableAutomaticInitialization()) {
                    throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false");
                }

                // The listener receives both the row index and the link for this row.
                youtubePlayer.initialize(youTubePlayerListener, false, options);
            }
        }

        binding.arrowIcon.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_and_register;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Each row's player view is released; rows whose setup threw before being added are not in
        // the list.
        if (videoBindings != null && videoBindings.size() > 0) {
            for (VideoPlayerBinding videoBinding : videoBindings) {
                videoBinding.youtubePlayer.release();
            }
        }
    }
}
