/*
 * Title bar listener for TransactionDetailFragment. A left click calls the fragment's
 * onBackPressed, while search, right and title clicks do nothing.
 */
package com.evnevo.afs.module.sim;

import widget.TitleBar;

public class TransactionDetailTitleBarListener implements TitleBar.TitleBarListener {
    public final TransactionDetailFragment fragment;

    public TransactionDetailTitleBarListener(TransactionDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {
        fragment.onBackPressed();
    }

    @Override
    public void onSearchClick() {
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onTitleClick() {
    }
}
