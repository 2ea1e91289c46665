/*
 * Title bar listener for the travel insurance detail screen. A left tap calls goBack on that
 * fragment, and the other taps do nothing.
 */
package com.evnevo.afs.module.home;

import widget.TitleBar;

public class TravelInsuranceBackClickListener implements TitleBar.TitleBarListener {

    public final TravelInsuranceDetailFragment fragment;

    public TravelInsuranceBackClickListener(TravelInsuranceDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onTitleClick() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onLeftClick() {
        fragment.goBack();
    }

    @Override
    public void onSecondRightClick() {

    }
}
