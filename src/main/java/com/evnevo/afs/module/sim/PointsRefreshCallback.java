/*
 * Tells the refresh view that points were refreshed once the request succeeds, without reading the
 * response body.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class PointsRefreshCallback extends AutoLoadingApiCallback {
  public final ProfileFieldsModel presenter;

  public PointsRefreshCallback(ProfileFieldsModel presenter, BasePresenter base) {
    super(base);
    this.presenter = presenter;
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
    RefreshView view = presenter.getView();
    view.onPointsRefreshed();
  }
}
