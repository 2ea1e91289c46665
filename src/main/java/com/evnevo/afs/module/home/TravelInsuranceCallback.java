/*
 * Forwards the travel-insurance list from a V2 API response to HomeView.showTravelInsurance,
 * skipping the update once the view has detached.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.TravelInsurance;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import app.mvp.BasePresenter;

import java.util.List;

public class TravelInsuranceCallback extends AutoLoadingApiCallbackV2<ApiResponseV2<List<TravelInsurance>>> {
    public final HomePresenter presenter;

    public TravelInsuranceCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = homePresenter;
    }

    @Override
    public void onSuccess(ApiResponseV2<List<TravelInsurance>> response) {
        if (presenter.isViewAttached()) {
            presenter.getView().showTravelInsurance(response.getData());
        }
    }
}
