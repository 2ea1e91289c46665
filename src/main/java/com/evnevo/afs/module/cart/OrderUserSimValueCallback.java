/*
 * Handles the reply to paying an order with SIM value: success tells the view the SIM value
 * changed, failure routes the error by code, and both clear the hasLoaded guard that
 * CartClickListener2 sets before sending.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class OrderUserSimValueCallback extends AutoLoadingApiCallback {
    public final OrderSummaryContract$IPresenter presenter;

    public OrderUserSimValueCallback(OrderSummaryContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResponse response = (ApiResponse) result;

        // Cleared before the attachment check, so a reply that arrives after the screen closes
        // still frees the guard.
        presenter.hasLoaded = false;
        if (presenter.isViewAttached()){
            OrderSummaryView view = presenter.getView();
            view.onSimValueUpdated();
        }
    }

    @Override
    public void onFailed(String code, String msg) {
        super.onFailed(code, msg);
        presenter.hasLoaded = false;
    }

    @Override
    public void handleFailByChild(String code, String msg) {
        super.handleFailByChild(code, msg);

        if (presenter.isViewAttached()){
            OrderSummaryView view = presenter.getView();
            if (view != null) {
                // Code "200033" gets its own error display; every other code goes to
                // showOrderError.
                if ("200033".equals(code)) {
                    view.showSpecialError(msg, code);
                } else {
                    view.showOrderError(msg, code);
                }
            }
        }
    }

    @Override
    public int failMode() {
        return 1;
    }
}
