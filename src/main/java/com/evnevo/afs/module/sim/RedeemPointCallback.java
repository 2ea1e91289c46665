/*
 * Completes the points redemption check that MoneybackClickListener starts. On success with an
 * attached view, it records the points and amount captured at tap time in the presenter's
 * pointsCredit and pointsAmount, then tells the view the check succeeded.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class RedeemPointCallback extends AutoLoadingApiCallback {
  public final AddValueContract$IPresenter presenter;
  public final int credit;
  public final int amount;

  public RedeemPointCallback(AddValueContract$IPresenter presenter, BasePresenter base, int credit, int amount) {
    super(base);
    this.presenter = presenter;
    this.credit = credit;
    this.amount = amount;
  }

  @Override
  public int failMode() {
    return 1;
  }

  @Override
  public void handleFailByChild(String errorCode, String message) {
    super.handleFailByChild(errorCode, message);
  }

  @Override
  public void onSuccess(Object object) {
    ApiResponse response = (ApiResponse) object;
    if (presenter.isViewAttached() && response != null) {
      // These stored values are what openOrderSummary later sends as MB_USED and MONEY_REDEEM.
      presenter.pointsCredit.set(credit);
      presenter.pointsAmount.set(amount);
      if (presenter.getView() != null) {
        presenter.getView().showMoneybackSuccess();
      }
    }
  }


}
