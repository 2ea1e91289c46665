/*
 * Handles the place-order request for the cart presenter. Success passes the returned order to
 * showOrderPlaced, error code "200029" shows the message and reloads the cart, and other failures
 * use the base handling. onStart does nothing, and onFinish clears presenter.updatingDays after
 * the base finish runs.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.OrderInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class PlaceOrderCallback extends AutoLoadingApiCallback {

  public final CartContract$IPresenter presenter;

  public PlaceOrderCallback(CartContract$IPresenter presenter, BasePresenter loadingPresenter) {
    super(loadingPresenter);
    this.presenter = presenter;
  }

  @Override
  public void onStart() {}

  @Override
  public void onFailed(String successful, String msg) {
    // Only this code reloads the cart, so the screen shows the server's cart after this error; the
    // reload runs even when no view is attached.
    if ("200029".equals(successful)) {
      if (presenter.isViewAttached() && presenter.getView() != null) {
        presenter.getView().showOrderError(msg);
      }
      presenter.loadCart();
    } else {
      super.onFailed(successful, msg);
    }
  }

  @Override
  public void onSuccess(Object data) {
    ApiResponse response = (ApiResponse) data;
    if (presenter.isViewAttached()) {
      presenter.getView().showOrderPlaced(true, (OrderInfo) response.getData());
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    presenter.updatingDays = false;
  }
}
