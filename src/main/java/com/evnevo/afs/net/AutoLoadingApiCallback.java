/*
 * Raw-typed ApiCallback that shows the presenter's loading indicator in onStart and hides it in
 * onFinish; both steps are skipped when the presenter or its view is null.
 */
package com.evnevo.afs.net;

import app.mvp.BasePresenter;

/**
 * 自动实现 Loading 动画
 */
public abstract class AutoLoadingApiCallback<D extends ApiResponse> extends ApiCallback {
  public BasePresenter presenter;

  public AutoLoadingApiCallback() {
  }

  public AutoLoadingApiCallback(BasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart() {
    if (presenter != null) {
      if (presenter.getView() != null) {
        presenter.getView().showLoading();
      }
    }
  }

  @Override
  public void onFailed(String code, String message) {
    super.onFailed(code, message);
  }

  @Override
  public void onFinish() {
    if (presenter != null) {
      if (presenter.getView() != null) {
        presenter.getView().hideLoading();
      }
    }
  }

  /**
   * The cast to D erases to ApiResponse, so data of another type throws ClassCastException here;
   * the typed overload does nothing by default.
   */
  @Override
  public void onSuccess(Object data) { onSuccess((D) data); }

  public void onSuccess(D data) {}
}
