/*
 * Handles the buy-SIM response by passing the returned URL to the view's openUrl. Nothing happens
 * when the view is gone or the response carries no data.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.home.model.BuySimInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.mvp.BasePresenter;

public class BuySimCallback extends AutoLoadingApiCallback {
    public final MyTravelContract$IPresenter presenter;

    public BuySimCallback(MyTravelContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        ApiResponse<BuySimInfo> response = (ApiResponse<BuySimInfo>) bean;
        // Both null checks come before reading the URL, so neither value is dereferenced when
        // null.
        if (presenter.getView() != null && response.getData() != null) {
            BuySimInfo result = response.getData();
            presenter.getView().openUrl(result.getUrl());
        }
    }

}
