/*
 * Handles the reply to a top-up plan order. Success opens the payment page with the returned
 * OrderInfo, failure code 200026 shows its description on the view, and other failures go to the
 * base callback.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.OrderInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.mvp.BasePresenter;

public class TopUpPlanCallback extends AutoLoadingApiCallback {
    public final TopUpPlanContract$IPresenter presenter;

    public TopUpPlanCallback(TopUpPlanContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ApiResponse res = (ApiResponse) o;
        // View calls are skipped once the view has detached, so a reply that arrives after leaving
        // the screen does nothing.
        if (presenter.isViewAttached()) {
            presenter.getView().openPaymentPage(true, (OrderInfo) res.getData());
        }
    }

    @Override
    public void onFailed(String code, String desc) {
        if ("200026".equals(code)) {
            if (presenter.isViewAttached()) {
                presenter.getView().showError(desc);
            }
        } else {
            super.onFailed(code, desc);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // hasFup is cleared in onFinish after the base handling, not in onSuccess or onFailed.
        presenter.hasFup = false;
    }
}
