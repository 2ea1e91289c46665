/*
 * Title-bar listener for the order summary screen: the left icon calls goBack on the fragment, and
 * title, right icon and right text clicks are ignored.
 */
package com.evnevo.afs.module.cart;

import widget.TitleBar;

public class CartBarListener implements TitleBar.TitleBarListener {
    public final OrderSummaryFragment fragment;

    public CartBarListener(OrderSummaryFragment fragment){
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
