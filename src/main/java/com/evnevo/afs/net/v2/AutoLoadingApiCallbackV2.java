/*
 * Adds loading feedback to ApiCallbackV2: onStart shows a loading indicator on the presenter's
 * view and onFinish hides it. It also casts the untyped success response to D before calling the
 * overridable onSuccess(D), which does nothing by default.
 */
package com.evnevo.afs.net.v2;

import app.mvp.BasePresenter;

/**
 * 请求开始和结束时通过presenter的view自动显示和隐藏loading
 */
public abstract class AutoLoadingApiCallbackV2<D extends ApiResponseV2> extends ApiCallbackV2 {

    public BasePresenter presenter;

    public AutoLoadingApiCallbackV2() {

    }

    public AutoLoadingApiCallbackV2(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) { onSuccess((D) response); }

    public void onSuccess(D response) {}

    @Override
    public void onFailed(String code, String message) {
        super.onFailed(code, message);
    }

    @Override
    public void onStart() {
        // Nothing is shown or hidden when no presenter was given or when its view is null.
        if (presenter != null && presenter.getView() != null) {
            presenter.getView().showLoading();
        }
    }

    @Override
    public void onFinish() {
        if (presenter != null && presenter.getView() != null) {
            presenter.getView().hideLoading();
        }
    }
}
