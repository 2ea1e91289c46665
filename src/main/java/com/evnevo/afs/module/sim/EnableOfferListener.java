/*
 * Confirm handler that asks the auto-renew presenter to turn renewal on for the fragment's current
 * plan offer; cancelling does nothing.
 */
package com.evnevo.afs.module.sim;

import app.ui2.ConfirmPopup;

public class EnableOfferListener implements ConfirmPopup.PopupListener {

  public final PlanDataUsageFragment fragment;

  public EnableOfferListener(PlanDataUsageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    ((AutoRenewPresenter) fragment.presenter).requestAutoRenew(true, fragment.plan.getOfferId());
  }
}
