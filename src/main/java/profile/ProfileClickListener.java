/*
 * Handles profile clicks by mode. Mode 0 pops the fragment back; any other mode shows a logout
 * confirmation popup at the bottom-left of the fragment's view and dims the fragment to alpha 0.4.
 */
package profile;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.ui2.ConfirmPopup;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.PopupDismissListener;

public final class ProfileClickListener implements View.OnClickListener {

  public final int mode;

  public final ProductFragment fragment;

  public ProfileClickListener(ProductFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch(mode) {
      // Only exactly 0 pops back, and every other value, including negatives, falls to default.
      case 0:
        fragment.popBack();
      break;
      default:
        // Ask for confirmation before logging out
        // The title is empty, and button2's string is passed before button1's.
        PopupWindow popupWindow = new ConfirmPopup(
            fragment.getHostContext(),
            R.drawable.ic_logout,
            "",
            fragment.getString(R.string.profile_details_logout_popup_message),
            fragment.getString(R.string.profile_details_logout_popup_button2),
            fragment.getString(R.string.profile_details_logout_popup_button1),
            new LogoutConfirmListener(fragment)
        );
        // The dismiss listener is set before the popup is shown, so it covers every dismissal of
        // this popup.
        popupWindow.setOnDismissListener(new PopupDismissListener(fragment));
        popupWindow.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        // Dimming follows showAtLocation; the dismiss listener receives the fragment.
        fragment.setDialogAlpha(0.4f);
    }
  }

}
