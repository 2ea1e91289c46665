/*
 * After a points-configuration request succeeds, converts the returned config to JSON with Gson
 * and stores it under the "MB_CONFIG" key in ConfigStore. Only after that does it show the cart
 * data it was built with. A null payload stores nothing and leaves the cart undisplayed.
 */
package com.evnevo.afs.module.cart;

import com.google.gson.Gson;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.cart.model.MbConfigResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;
import config.ConfigStore;

public class MbConfigCallback extends AutoLoadingApiCallback {

  public final CartContract$IPresenter presenter;
  /**
   * Cart data held until the config has been stored, then passed to showData.
   */
  public final CartInfo cartInfo;

  public MbConfigCallback(
      CartContract$IPresenter presenter, BasePresenter loadingPresenter, CartInfo cartInfo) {
    super(loadingPresenter);
    this.presenter = presenter;
    this.cartInfo = cartInfo;
  }

  @Override
  public void onSuccess(Object data) {
    ApiResponse response = (ApiResponse) data;
    if (presenter.isViewAttached()) {
      MbConfigResponse mbConfigResponse = (MbConfigResponse) response.getData();
      if (mbConfigResponse != null) {
        String mbConfigData = new Gson().toJson(mbConfigResponse);
        ConfigStore.instance.putString("MB_CONFIG", mbConfigData);
        if (presenter.isViewAttached()) {
          presenter.getView().showData(cartInfo);
        }
      }
    }
  }
}
