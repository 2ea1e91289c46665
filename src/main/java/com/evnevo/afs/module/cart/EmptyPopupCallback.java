/*
 * A popup listener that ignores both confirm and cancel and keeps nothing from the fragment passed
 * in.
 */
package com.evnevo.afs.module.cart;

import app.ui2.ConfirmPopup;

public class EmptyPopupCallback implements ConfirmPopup.PopupListener {
    public EmptyPopupCallback(CheckoutPaymentFragment checkoutPaymentFragment) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
