/*
 * Handles the order-detail response for TransactionDetailPresenter. A non-null detail is prepared
 * with selfImpl, stored in the presenter's detail field and handed to the view; a failure shows
 * its message as an error.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.sim.bean.TransactionDetail;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.mvp.BasePresenter;

public class TransactionDetailCallback extends AutoLoadingApiCallback {
    public final TransactionDetailPresenter presenter;

    public TransactionDetailCallback(TransactionDetailPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        ApiResponse<TransactionDetail> response = (ApiResponse<TransactionDetail>) bean;
        TransactionDetail transactionAcc = response.getData();
        if (transactionAcc != null) {
            transactionAcc.selfImpl();
        }
        // Stored even when null, so the view can receive an empty field.
        presenter.detail.set(transactionAcc);
        if (presenter.getView() != null) {
            presenter.getView().showTransactionDetail(presenter.detail);
        }
    }

    @Override
    public void onFailed(String code, String message) {
        // The superclass handling runs before the view shows the message.
        super.onFailed(code, message);
        if (presenter.getView() != null) {
            presenter.getView().showError(message);
        }
    }
}
