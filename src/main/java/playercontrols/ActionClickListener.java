/*
 * Toggles playback on click. It pauses when the host reports playing; otherwise it plays, and on
 * the first start only it records the listener's position as its activity's selected index and
 * sets that activity's busy flag.
 */
package playercontrols;

import android.view.View;

import buyregister.VideoPlayListener;

import com.evnevo.afs.module.more.BuyAndRegisterActivity;

public final class ActionClickListener implements View.OnClickListener {

  public final PlayerControls host;

  public ActionClickListener(PlayerControls host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    if(host.playing) {
      host.player.pause();
    } else {
      host.player.play();
      // Report the first start of playback once
      if(!host.youTubeView.playbackState.started) {
        PlayerOptionsBuilder.Listener listener = host.listener;
        if(listener != null) {
          // The cast assumes the host's listener is a VideoPlayListener, and any other Listener
          // type throws ClassCastException.
          VideoPlayListener playListener = (VideoPlayListener) listener;
          BuyAndRegisterActivity activity = playListener.activity;
          int position = playListener.position;
          activity.busyFlag.set(true);
          activity.selectedIndex.set(position);
        }
        // This runs even when no listener is set, so later plays never report again.
        host.youTubeView.playbackState.markStarted();
      }
    }
  }

}
