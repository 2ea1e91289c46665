/*
 * Handles a refreshed buy-SIM response. It differs from BuySimCallback in that, when a view is
 * attached, it updates both the buy-SIM section and its summary from the same data.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.BuySimInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class BuySimRefreshCallback extends AutoLoadingApiCallback<ApiResponse<BuySimInfo>> {
    public final HomePresenter presenter;

    public BuySimRefreshCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = homePresenter;
    }

    @Override
    public void onSuccess(ApiResponse<BuySimInfo> response) {
        if (presenter.isViewAttached()) {
            presenter.getView().showBuySim(response.getData());
            presenter.getView().showBuySimSummary(response.getData());
        }
    }
}
