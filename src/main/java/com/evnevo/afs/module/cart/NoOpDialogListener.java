/*
 * A ConfirmPopup listener whose confirm and cancel both do nothing, and the cart fragment passed
 * in is not kept.
 */
package com.evnevo.afs.module.cart;

import app.ui2.ConfirmPopup;

public class NoOpDialogListener implements ConfirmPopup.PopupListener {
    public NoOpDialogListener(CartFragment cartFragment) {
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
    }
}
