/*
 * View contract for the transaction detail screen: it shows a detail held in an observable field,
 * or an error message.
 */
package com.evnevo.afs.module.sim;

import androidx.databinding.ObservableField;

import com.evnevo.afs.module.sim.bean.TransactionDetail;

import app.mvp.PresenterView;

public interface TransactionDetailView extends PresenterView<TransactionDetail> {
    void showTransactionDetail(ObservableField<TransactionDetail> transactionDetail);

    void showError(String message);
}
