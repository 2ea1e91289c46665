/*
 * Relays a click to the host's secondary listener, passing the host's secondary button instead of
 * the clicked view.
 */
package playercontrols;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {

  public final PlayerControls host;

  public SecondaryClickListener(PlayerControls host) {
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    host.secondaryListener.onClick(host.secondaryButton);
  }

}
