/*
 * Confirm handler that asks the auto-renew presenter to turn renewal off for the fragment's
 * current plan offer; cancelling does nothing.
 */
package com.evnevo.afs.module.sim;

import app.ui2.ConfirmPopup;

public class DisableOfferListener implements ConfirmPopup.PopupListener {

  public final PlanDataUsageFragment fragment;

  public DisableOfferListener(PlanDataUsageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    ((AutoRenewPresenter) fragment.presenter).requestAutoRenew(false, fragment.plan.getOfferId());
  }
}
