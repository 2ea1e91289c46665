/*
 * Receives merchant info for the order summary and passes it to the view; failures go to
 * AutoLoadingApiCallback's own handling, since none is overridden here.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import com.evnevo.afs.net.MerchantInfo;

import app.mvp.BasePresenter;

public class MerchantInfoCallback extends AutoLoadingApiCallback {

    public final OrderSummaryContract$IPresenter presenter;

    public MerchantInfoCallback(OrderSummaryContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResponse response = (ApiResponse) result;
        OrderSummaryView view = presenter.getView();
        MerchantInfo merchantInfo = (MerchantInfo) response.getData();
        // A detached view or a response without data is dropped without any message.
        if (view != null && merchantInfo != null) {
            view.showMerchantInfo(merchantInfo);
        }
    }
}
