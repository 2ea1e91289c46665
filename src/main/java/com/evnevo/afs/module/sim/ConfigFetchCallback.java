package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.cart.model.MbConfigResponse;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

/**
 * Fetches the profile only after a config response arrives, so the point balance is never
 * requested while the view is detached.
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
      // Passes itself so the profile callback can reach the same presenter.
      ApiManage.getInstance().getMbUserProfile(presenter.getView(), new ProfileBalanceCallback(ConfigFetchCallback.this));
    }
  }

}
