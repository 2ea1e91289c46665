/*
 * Maps a fixed action code, chosen per view when the listener is built, to one ContactUsFragment
 * action: codes 0 and 1 go to launchContactIntent with the same code, code 2 opens a new
 * LiveChatFragment, and code 3 or any other code shows the roaming support popup.
 */
package app.more.ui;

import android.view.View;

public final class ContactClickListener implements View.OnClickListener {
  public final int action;
  public final ContactUsFragment fragment;

  public ContactClickListener(ContactUsFragment fragment, int action) {
    super();
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        fragment.launchContactIntent(0);
        break;
      case 1:
        fragment.launchContactIntent(1);
        break;
      case 2:
        fragment.navigateToFragment(app.livechat.LiveChatFragment.newInstance(), 2);
        break;
      case 3:
        fragment.showRoamingSupportPopup();
        break;
      default:
        fragment.showRoamingSupportPopup();
    }
  }
}
