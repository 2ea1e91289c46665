/*
 * Sends the home promotion payload to HomeView.showData once the promotion request succeeds, as
 * long as a view is still attached.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.HomePromotion;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class HomePromotionCallback extends AutoLoadingApiCallback<ApiResponse<HomePromotion>> {

    public final HomePresenter presenter;

    public HomePromotionCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = homePresenter;
    }

    @Override
    public void onSuccess(ApiResponse<HomePromotion> response) {
        HomePromotion data = response.getData();
        if (presenter.isViewAttached()) {
            presenter.getView().showData(data);
        }
    }
}
