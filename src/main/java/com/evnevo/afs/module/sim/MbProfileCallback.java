/*
 * Handles the MoneyBack profile response. For an attached view, it stores the last transaction
 * date in the presenter's cardText and shows the point balance as text.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.cart.model.MbProfileResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class MbProfileCallback extends AutoLoadingApiCallback {
  public final MyTravelContract$IPresenter presenter;

  public MbProfileCallback(MyTravelContract$IPresenter presenter, BasePresenter base) {
    super(base);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object object) {
    ApiResponse response = (ApiResponse) object;
    // A null payload returns here, before any cast.
    if (response.getData() == null) {
      return;
    }
    // This runs before the attachment check.
    String txid = String.valueOf(((MbProfileResponse) response.getData()).getMbPointBalance());
    if (presenter.isViewAttached() && presenter.getView() != null) {
      presenter.cardText.set(((MbProfileResponse) response.getData()).getLastTxnDate());
      presenter.getView().showMessage(txid);
    }
  }

  /**
   * The override does not call the base, so a failure triggers no action from this callback.
   */
  @Override
  public void onFailed(String responseCode, String message) {
  }
}
