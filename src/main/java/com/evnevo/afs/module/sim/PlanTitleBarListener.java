/*
 * Title bar listener for TransactionHistoryFragment in which only the left icon acts, going back;
 * middle, right and double-tap events do nothing.
 */
package com.evnevo.afs.module.sim;

import widget.TitleBar;

public class PlanTitleBarListener implements TitleBar.TitleBarListener {
    public final TransactionHistoryFragment parent;

    @Override
    public void onLeftClick() {
        parent.goBack();
    }

    @Override
    public void onMiddleClick() {
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onTitleDoubleClick() {
    }

    public PlanTitleBarListener(TransactionHistoryFragment parent) {
        this.parent = parent;
    }
}
