/*
 * Handles the response to a coupon list request for the cart presenter. On success it casts the
 * response payload to a list of available coupons and gives it to the view, but only while the
 * view is attached. Failures are passed on to the base callback's handling.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class CouponListCallback extends AutoLoadingApiCallback {

  public final CartContract$IPresenter presenter;

  public CouponListCallback(CartContract$IPresenter presenter, BasePresenter loadingPresenter) {
    super(loadingPresenter);
    this.presenter = presenter;
  }

  @Override
  public void onFailed(String successful, String msg) {
    super.onFailed(successful, msg);
  }

  @Override
  public void onSuccess(Object data) {
    ApiResponse response = (ApiResponse) data;
    if (presenter.isViewAttached()) {
      presenter.getView().showCoupons((List<AvailableCoupon>) response.getData());
    }
  }
}
