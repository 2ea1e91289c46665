/*
 * Handles the merchant-info API response by unwrapping its MerchantInfo payload and handing it to
 * the presenter's current view. The BasePresenter given to the constructor goes to the
 * AutoLoadingApiCallback base, which supplies the loading and failure handling.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import com.evnevo.afs.net.MerchantInfo;

import app.mvp.BasePresenter;

public class MerchantInfoCallback extends AutoLoadingApiCallback {
    public final AddValueOrderSummaryContract$IPresenter presenter;

    @Override
    public void onSuccess(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        MerchantInfoView merchantInfoView = this.presenter.getView();
        MerchantInfo merchantInfo = (MerchantInfo) apiResponse.getData();
        // Nothing is shown when the presenter has no view or the response carried no data.
        if (merchantInfoView != null && merchantInfo != null) {
            merchantInfoView.showMerchantInfo(merchantInfo);
        }
    }

    public MerchantInfoCallback(AddValueOrderSummaryContract$IPresenter addValueOrderSummaryContract$IPresenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = addValueOrderSummaryContract$IPresenter;
    }
}
