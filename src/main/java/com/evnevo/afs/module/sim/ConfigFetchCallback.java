package com.evnevo.afs.module.sim;

import com.google.gson.Gson;
import com.evnevo.afs.module.cart.model.MbConfigResponse;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;
import config.ConfigStore;

/**
 * Fetches the profile only after a config response arrives, so the point balance is never
 * requested while the view is detached, and stores that config first: the balance's answer reads it.
 */
public class ConfigFetchCallback extends AutoLoadingApiCallback {
  public final AddValueContract$IPresenter presenter;

  public ConfigFetchCallback(AddValueContract$IPresenter presenter, BasePresenter base) {
    super(base);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object object) {
    ApiResponse response = (ApiResponse) object;
    if (presenter.isViewAttached() && ((MbConfigResponse) response.getData()) != null) {
      ConfigStore.instance.put("MB_CONFIG", new Gson().toJson(response.getData()));
      // Passes itself so the profile callback can reach the same presenter.
      ApiManage.getInstance().getMbUserProfile(presenter.getView(), new ProfileBalanceCallback(ConfigFetchCallback.this));
    }
  }

}
