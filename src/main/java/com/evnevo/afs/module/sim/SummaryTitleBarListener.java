/*
 * Title bar listener for the add-value order summary: the left icon calls goBack, and the other
 * title bar events are ignored.
 */
package com.evnevo.afs.module.sim;

import widget.TitleBar;

public class SummaryTitleBarListener implements TitleBar.TitleBarListener {
    public final AddValueOrderSummaryFragment parent;

    @Override
    public void onRightClick() {
    }

    @Override
    public void onMiddleClick() {
    }

    @Override
    public void onTitleDoubleClick() {
    }

    @Override
    public void onLeftClick() {
        this.parent.goBack();
    }

    public SummaryTitleBarListener(AddValueOrderSummaryFragment parent) {
        this.parent = parent;
    }
}
