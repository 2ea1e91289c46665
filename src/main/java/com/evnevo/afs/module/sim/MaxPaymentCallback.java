/*
 * Handles the maximum-payment response for AddValueLimitPresenter and then requests the
 * disbursement channels. On success with data, the maximum is stored on the presenter and saved as
 * text under "AmoutMaxPayment" in ConfigStore; on failure nothing is stored. The channel request
 * goes out on both paths, so the amount options load even when this request fails.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.payment.bean.AmountMax;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;
import config.ConfigStore;

public class MaxPaymentCallback extends AutoLoadingApiCallback {

    public final AddValueLimitPresenter presenter;


    public MaxPaymentCallback(AddValueLimitPresenter addValueLimitPresenter, BasePresenter view) {
        super(view);
        this.presenter = addValueLimitPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        AmountMax amountMax = (AmountMax) apiResponse.getData();
        // Null data skips the storing step and keeps the presenter's previous maxAmount.
        if (amountMax != null) {
            this.presenter.maxAmount = amountMax.getMaxPayment();
            // The value is stored as text, so a maximum of 500 is saved as "500".
            String maxPayment = "" + amountMax.getMaxPayment();
            ConfigStore.instance.put("AmoutMaxPayment", maxPayment);
            amountMax.getAppMessage();
        }

        AddValueLimitPresenter addValueLimitPresenter = this.presenter;
        // The presenter serves as both owner and loading presenter of AmountOptionsCallback.
        ApiManage.getInstance().reqChannelOfDisbursement(addValueLimitPresenter.getView(), new AmountOptionsCallback(addValueLimitPresenter, addValueLimitPresenter));
    }

    @Override
    public void onFailed(String errCode, String errMsg) {
        AddValueLimitPresenter addValueLimitPresenter = this.presenter;
        ApiManage.getInstance().reqChannelOfDisbursement(addValueLimitPresenter.getView(), new AmountOptionsCallback(addValueLimitPresenter, addValueLimitPresenter));

    }
}
