/*
 * Presenter for the transaction detail screen. Its detail field is filled by
 * TransactionDetailCallback and bound to the layout as the view model.
 */
package com.evnevo.afs.module.sim;

import androidx.databinding.ObservableField;

import com.evnevo.afs.module.sim.bean.TransactionDetail;

import app.mvp.BasePresenter;

public class TransactionDetailPresenter extends BasePresenter<TransactionDetail, TransactionDetailView> {
    public ObservableField<TransactionDetail> detail = new ObservableField<>();
    public TransactionDetailPresenter(TransactionDetailView view) {
        super(view);
    }
}
