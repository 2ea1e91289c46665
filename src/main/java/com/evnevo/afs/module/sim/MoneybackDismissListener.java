/*
 * Undoes the dimming of an add-value page popup when it closes, picking the restore step by the
 * index set in MoneybackClickListener. Index 0, the value picker, also hides the icon the picker
 * made visible. Index 1 and any other index only set the alpha back to 1.
 */
package com.evnevo.afs.module.sim;

import android.view.View;
import android.widget.PopupWindow;

public final class MoneybackDismissListener implements PopupWindow.OnDismissListener {
  public final int index;
  public final AddValueFragment fragment;

  public MoneybackDismissListener(AddValueFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss() {
    switch (index) {
      case 0:
        restoreAfterValuePicker(fragment);
        break;
      case 1:
        restoreAfterEarnedInfo(fragment);
        break;
      // Index 2 and any unlisted index land here.
      default:
        restoreAfterPointPayInfo(fragment);
        break;
    }
  }

  private void restoreAfterPointPayInfo(AddValueFragment fragment) {
    fragment.setDialogAlpha(1f);
  }

  private void restoreAfterEarnedInfo(AddValueFragment fragment) {
    fragment.setDialogAlpha(1f);
  }

  private void restoreAfterValuePicker(AddValueFragment fragment) {
    fragment.binding.ivIcon.setVisibility(View.GONE);
    fragment.setDialogAlpha(1f);
  }

}
