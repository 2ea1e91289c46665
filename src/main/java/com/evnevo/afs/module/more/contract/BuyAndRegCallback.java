/*
 * Takes a successful API response carrying a BuyAndReg payload and hands its list to the MoreView
 * of the given presenter. Loading behaviour comes from AutoLoadingApiCallback, which is built with
 * the BasePresenter.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.module.more.bean.BuyAndReg;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class BuyAndRegCallback extends AutoLoadingApiCallback {

    public final MoreContract$IPresenter presenter;

    public BuyAndRegCallback(MoreContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast is unchecked, so the request must produce an ApiResponse of BuyAndReg.
        // Otherwise the assignment below fails with ClassCastException.
        ApiResponse<BuyAndReg> res = (ApiResponse<BuyAndReg>) data;
        BuyAndReg buyAndReg = res.getData();
        // A null payload or a detached view with null getView skips the update without error.
        if (buyAndReg != null) {
            MoreView moreView = presenter.getView();
            if (moreView != null) {
                moreView.showBuyAndRegList(buyAndReg.getList());
            }
        }

    }
}
