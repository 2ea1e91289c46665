/*
 * Popup listener whose confirm and cancel do nothing; the fragment argument is not stored.
 */
package com.evnevo.afs.module.cart;

import app.ui2.ConfirmPopup;

public class EmptyPopupListener implements ConfirmPopup.PopupListener {
  public EmptyPopupListener(OrderSummaryFragment fragment) {}

  @Override
  public void onConfirm() {}

  @Override
  public void onCancel() {}
}
