/*
 * Handles a load-more response for the transaction history. It marks the end of the data on an
 * empty page, appends the page to the view, and advances the presenter's page counter. A failure
 * goes through the base callback's handling and then reaches the view as an error.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.sim.bean.TransactionItem;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class TransactionHistoryPageCallback extends AutoLoadingApiCallback {
    public final TransactionHistoryPresenter presenter;

    @Override
    public void onSuccess(Object obj) {
        List<TransactionItem> list = (List) ((ApiResponse) obj).getData();
        // A null or empty page sets reachedEnd, and the fragment then turns load-more off.
        if (list == null || list.isEmpty()) {
            this.presenter.reachedEnd = true;
        }
        TransactionHistoryView transactionHistoryView = this.presenter.getView();
        if (transactionHistoryView != null) {
            transactionHistoryView.showTransactions(list, false);
        }
        TransactionHistoryPresenter transactionHistoryPresenter = this.presenter;
        // Raised even for an empty page: if pageNumber is 2 and page 3 comes back empty, it
        // becomes 3.
        transactionHistoryPresenter.pageNumber++;
    }

    @Override
    public void onFailed(String str, String str2) {
        super.onFailed(str, str2);
        TransactionHistoryView transactionHistoryView = this.presenter.getView();
        if (transactionHistoryView != null) {
            transactionHistoryView.showError(str2);
        }
    }

    public TransactionHistoryPageCallback(TransactionHistoryPresenter transactionHistoryPresenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = transactionHistoryPresenter;
    }
}
