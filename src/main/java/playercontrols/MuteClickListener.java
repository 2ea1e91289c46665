/*
 * Each click fades the host's fade controller to 0 when it reports visible and to 1 otherwise,
 * toggling between the two.
 */
package playercontrols;

import android.view.View;

import app.video.FadeController;

public final class MuteClickListener implements View.OnClickListener {

  public final PlayerControls host;

  public MuteClickListener(PlayerControls host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    FadeController videoControl = host.fadeController;
    videoControl.fadeTo(videoControl.visible ? 0.0f : 1f);
  }

}
