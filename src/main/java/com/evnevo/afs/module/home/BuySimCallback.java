/*
 * Passes the buy-SIM response data to HomeView.showBuySim when a view is attached.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.BuySimInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class BuySimCallback extends AutoLoadingApiCallback<ApiResponse<BuySimInfo>> {
    public final HomePresenter presenter;

    public BuySimCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = homePresenter;
    }

    @Override
    public void onSuccess(ApiResponse<BuySimInfo> response) {
        if (presenter.isViewAttached()) {
            presenter.getView().showBuySim(response.getData());
        }
    }
}
