/*
 * Holds the paging state for the transaction history and sends the first-page request. Later pages
 * are requested by the fragment and handled by TransactionHistoryPageCallback, and both read and
 * update the same pageNumber and reachedEnd fields. A first page is shown with replace semantics,
 * and both success and failure stamp the current local time as the last update.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionHistoryPresenter extends BasePresenter<UnusedSimPlaceholder, TransactionHistoryView> {
    /**
     * Number of the last page loaded. It starts at 1 and loadFirstPage resets it to 1.
     */
    public int pageNumber = 1;
    public boolean reachedEnd = false;

    public TransactionHistoryPresenter(TransactionHistoryView view) {
        super(view);
    }

    public void loadFirstPage() {
        // Reset before the request, so a refresh after the end restarts paging at page 1 with
        // load-more allowed again.
        this.pageNumber = 1;
        this.reachedEnd = false;
        ApiManage.getInstance().requestPayOrderHistory(getView(), this.pageNumber, new AutoLoadingApiCallback(this) {
            @Override
            public void onSuccess(Object obj) {
                ApiResponse apiResponse = (ApiResponse) obj;
                TransactionHistoryView transactionHistoryView = TransactionHistoryPresenter.this.getView();
                if (transactionHistoryView != null) {
                    // Time is formatted as day/month/year hours:minutes in the default locale.
                    transactionHistoryView.showLastUpdate(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(System.currentTimeMillis())));
                    transactionHistoryView.showTransactions((List) apiResponse.getData(), true);
                }
            }

            @Override
            public void onFailed(String str, String str2) {
                super.onFailed(str, str2);
                TransactionHistoryView transactionHistoryView = TransactionHistoryPresenter.this.getView();
                if (transactionHistoryView != null) {
                    transactionHistoryView.showLastUpdate(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(System.currentTimeMillis())));
                    transactionHistoryView.showError(str2);
                }
            }
        });
    }
}
