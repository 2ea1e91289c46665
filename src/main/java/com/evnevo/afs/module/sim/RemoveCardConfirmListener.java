/*
 * When the user confirms card removal, sends the unregister request with the card management
 * presenter's view and passes the presenter to SimApiCallback. Cancel does nothing.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.ApiManage;

import app.ui2.ConfirmPopup;

public class RemoveCardConfirmListener implements ConfirmPopup.PopupListener {
  public final CardManagementFragment fragment;

  public RemoveCardConfirmListener(CardManagementFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {
    //Do nothing
  }

  @Override
  public void onConfirm() {
    // The cast matches the presenter that CardManagementFragment.createPresenter builds.
    AddValueLimitPresenter presenter = (AddValueLimitPresenter) fragment.presenter;
    ApiManage.getInstance().unregister(presenter.getView(), new SimApiCallback(presenter, presenter));
  }
}
