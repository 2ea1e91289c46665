/*
 * Fetches one travel insurance detail by id with the V2 API callback. The result goes to the
 * view's showData while the view is attached.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.TravelInsuranceDetail;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import app.mvp.BasePresenter;

public class TravelInsuranceDetailPresenter extends BasePresenter<TravelInsuranceDetail, TravelInsuranceDetailView> {

    public TravelInsuranceDetailPresenter(TravelInsuranceDetailView view) {
        super(view);
    }

    public void loadDetail(Object... objs) {
        // A non-String first argument is caught and logged, which leaves the id null.
        String insuranceId = null;
        if (objs.length > 0) {
            try {
                insuranceId = (String) objs[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only null stops the request; an empty string is still sent.
        if (insuranceId == null) {
            return;
        }

        ApiManage.getInstance().getTravelInsuranceDetail(getView(), insuranceId, new AutoLoadingApiCallbackV2(this) {
            @Override
            public void onSuccess(Object o) {
                ApiResponseV2 response = (ApiResponseV2) o;
                TravelInsuranceDetail detail = (TravelInsuranceDetail) response.getData();
                // Skips showData once the view is detached.
                if(TravelInsuranceDetailPresenter.this.isViewAttached()) {
                    TravelInsuranceDetailPresenter.this.getView().showData(detail);
                }
            }
        });
    }
}
