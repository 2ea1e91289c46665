/*
 * On success, reads the MB point balance from an MbProfileResponse payload, turns it into text and
 * shows it on the MoreView if one is attached. Failures are swallowed without calling the base
 * handler.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.module.cart.model.MbProfileResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class MbPointBalanceCallback extends AutoLoadingApiCallback {

    public final MoreContract$IPresenter presenter;

    public MbPointBalanceCallback(MoreContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ApiResponse res = (ApiResponse) data;
        // A null payload throws here, before the attachment check below.
        String point = String.valueOf(((MbProfileResponse) res.getData()).getMbPointBalance());
        if (presenter.isViewAttached()) {
            presenter.getView().showMbPointBalance(point);
        }
    }

    @Override
    public void onFailed(String message, String code) {
        // Failures are silently ignored
    }
}
