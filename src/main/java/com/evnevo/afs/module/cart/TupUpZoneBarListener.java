/*
 * Title-bar listener for the top-up zone screen: the left icon calls goBack on the fragment, and
 * the title, right icon and right text ignore clicks.
 */
package com.evnevo.afs.module.cart;

import widget.TitleBar;

public class TupUpZoneBarListener implements TitleBar.TitleBarListener {
    public final TupUpZoneFragment fragment;

    public TupUpZoneBarListener(TupUpZoneFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {
        fragment.goBack();
    }

    @Override
    public void onTitleClick() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onRightTextClick() {

    }
}
