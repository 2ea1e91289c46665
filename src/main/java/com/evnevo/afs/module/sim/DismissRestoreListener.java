/*
 * Restores full opacity on the hosting dialog activity when the card options popup closes, undoing
 * the 0.4 dim set before it was shown. It does nothing when the fragment has no dialog activity.
 */
package com.evnevo.afs.module.sim;

import android.widget.PopupWindow;

import app.ui.BaseDialogActivity;

public class DismissRestoreListener implements PopupWindow.OnDismissListener {
  public final CardManagementFragment fragment;

  public DismissRestoreListener(CardManagementFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    BaseDialogActivity dialogActivity = fragment.getDialogActivity();
    if (dialogActivity != null) {
      dialogActivity.setWindowAlpha(1f);
    }
  }
}
