/*
 * Title bar listener for PlanDataUsageFragment. Back calls the fragment's goBack, and the cart,
 * share and nothing callbacks do nothing.
 */
package com.evnevo.afs.module.sim;

import widget.TitleBar;

public class PlanDataUsageTitleListener implements TitleBar.TitleBarListener {
    public final PlanDataUsageFragment fragment;

    public PlanDataUsageTitleListener(PlanDataUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleBack() {
        this.fragment.goBack();
    }

    @Override
    public void onCartRequested() {

    }

    @Override
    public void shareDestination() {

    }

    @Override
    public void onNothing() {

    }

}
