/*
 * Handles the MoneyBack config response. When the view is still attached and the data is present,
 * it saves the config as JSON under "MB_CONFIG" in ConfigStore and then tells the view the step
 * succeeded.
 */
package com.evnevo.afs.module.sim;

import com.google.gson.Gson;
import com.evnevo.afs.module.cart.model.MbConfigResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;
import config.ConfigStore;

public class MbConfigCallback extends AutoLoadingApiCallback {
  public final AddValueContract$IPresenter presenter;

  public MbConfigCallback(AddValueContract$IPresenter presenter, BasePresenter base) {
    super(base);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object object) {
    ApiResponse apiResponse = (ApiResponse) object;
    // A detached view drops the result entirely, so the config is not stored either.
    if (!presenter.isViewAttached()) {
      return;
    }
    // A null payload neither stores anything nor notifies the view.
    MbConfigResponse response = (MbConfigResponse) apiResponse.getData();
    if (response != null) {
      Gson gson = new Gson();
      String json = gson.toJson(response);
      ConfigStore.instance.put("MB_CONFIG", json);

      if (presenter.getView() != null) {
        MoneybackView getView = presenter.getView();
        getView.showMoneybackSuccess();
      }
    }
  }
}
