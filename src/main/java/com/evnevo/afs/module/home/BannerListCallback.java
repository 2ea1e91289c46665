/*
 * Delivers the banner list from the home banner request to HomeView.showBanners, and only while
 * the presenter still has a view attached.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.BannerInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class BannerListCallback extends AutoLoadingApiCallback<ApiResponse<List<BannerInfo>>> {
    public final HomePresenter presenter;

    public BannerListCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = homePresenter;
    }

    @Override
    public void onSuccess(ApiResponse<List<BannerInfo>> response) {
        // Without this check a response arriving after the view detaches would call into a view
        // that is gone.
        if (presenter.isViewAttached()) {
            presenter.getView().showBanners(response.getData());
        }
    }
}
