/*
 * Forwards the travel-product list from a V2 API response to HomeView.showTravelProducts, skipping
 * the update once the view has detached.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import app.mvp.BasePresenter;

import java.util.List;

public class TravelProductCallback extends AutoLoadingApiCallbackV2<ApiResponseV2<List<TravelProduct>>> {
    public final HomePresenter presenter;

    public TravelProductCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = homePresenter;
    }

    @Override
    public void onSuccess(ApiResponseV2<List<TravelProduct>> response) {
        if (presenter.isViewAttached()) {
            presenter.getView().showTravelProducts(response.getData());
        }
    }
}
