/*
 * Title bar listener for AddValueFragment. A left click calls the fragment's onBackPressed, and
 * search, right and title clicks are ignored.
 */
package com.evnevo.afs.module.sim;

import widget.TitleBar;

public class AddValueTitleBarListener implements TitleBar.TitleBarListener {
    public final AddValueFragment fragment;

    public AddValueTitleBarListener(AddValueFragment fragment) {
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
