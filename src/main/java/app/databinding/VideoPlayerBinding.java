/*
 * Abstract binding for a layout holding a YouTubePlayerView inside a container view. Besides the
 * two final view fields, it carries a position plus an observable video flag and progress value.
 * Each of these three is set through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final YouTubePlayerView youtubePlayer;
    public final View playerContainer;
    public Integer mPosition;
    public ObservableBoolean mVideoFlag;
    public ObservableInt mProgress;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View playerContainer, YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerContainer = playerContainer;
        this.youtubePlayer = youtubePlayer;
    }
    public abstract void setPosition(Integer position);
    public abstract void setVideoFlag(ObservableBoolean videoFlag);
    public abstract void setProgress(ObservableInt progress);
}
