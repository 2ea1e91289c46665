/*
 * Handles title bar taps on the checkout payment screen. Only the left icon does anything, calling
 * the fragment's popBack; taps on the title and right side are ignored.
 */
package com.evnevo.afs.module.cart;

import widget.TitleBar;

public class TitleBarClickListener implements TitleBar.TitleBarListener {
    public final CheckoutPaymentFragment fragment;

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onRightClick() {
    }

    public TitleBarClickListener(CheckoutPaymentFragment checkoutPaymentFragment) {
        fragment = checkoutPaymentFragment;
    }

    @Override
    public void onLeftClick() {
        fragment.popBack();
    }

    @Override
    public void onRightTextClick() {
    }
}
