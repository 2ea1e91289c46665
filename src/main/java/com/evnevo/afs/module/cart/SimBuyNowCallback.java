/*
 * When a buy-now request succeeds and the view is attached, takes the first entry of the returned
 * list and passes its URL to openPaymentUrl. Any later entries are ignored.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.sim.bean.SimBuyNow;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class SimBuyNowCallback extends AutoLoadingApiCallback {

  public final CartContract$IPresenter presenter;

  public SimBuyNowCallback(CartContract$IPresenter presenter, BasePresenter loadingPresenter) {
    super(loadingPresenter);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    ApiResponse response = (ApiResponse) data;
    if (presenter.isViewAttached()) {
      List<SimBuyNow> simBuyNow = (List<SimBuyNow>) response.getData();
      // An empty list has no item to open.
      if (simBuyNow != null && !simBuyNow.isEmpty()) {
        presenter.getView().openPaymentUrl(simBuyNow.get(0).getUrl());
      }
    }
  }
}
