/*
 * Relays a click to the host's forward listener, passing the host's forward button instead of the
 * clicked view.
 */
package playercontrols;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {

  public final PlayerControls host;

  public ForwardClickListener(PlayerControls host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    host.forwardListener.onClick(host.forwardButton);
  }

}
