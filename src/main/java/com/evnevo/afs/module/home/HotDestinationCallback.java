/*
 * Forwards the hot-destination list from a V2 API response to HomeView.showHotDestinations while a
 * view is attached.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.HotDestination;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import app.mvp.BasePresenter;

import java.util.List;

public class HotDestinationCallback extends AutoLoadingApiCallbackV2<ApiResponseV2<List<HotDestination>>> {
    public final HomePresenter presenter;

    public HotDestinationCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = homePresenter;
    }

    @Override
    public void onSuccess(ApiResponseV2<List<HotDestination>> response) {
        if (presenter.isViewAttached()) {
            presenter.getView().showHotDestinations(response.getData());
        }
    }
}
