/*
 * Callbacks that the transaction-history presenter and page callback use to send results, errors
 * and the last-update time to the screen.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.sim.bean.TransactionItem;

import app.mvp.PresenterView;

import java.util.List;

public interface TransactionHistoryView extends PresenterView<UnusedSimPlaceholder> {
    void showError(String str);

    void showLastUpdate(String str);

    /**
     * z is true for a first page, which replaces the list, and false for a page that is appended.
     */
    void showTransactions(List<TransactionItem> list, boolean z);
}
