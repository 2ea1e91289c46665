/*
 * Popup listener that, on confirm, reruns the cart presenter's checkout with true, unlike the
 * discount flow which passes false; cancel does nothing.
 */
package com.evnevo.afs.module.cart;

import app.ui2.ConfirmPopup;

public class CartReloadCallback implements ConfirmPopup.PopupListener {
    public final CartFragment cartFragment;
    public CartReloadCallback(CartFragment cartFragment){
        this.cartFragment = cartFragment;
    }

    @Override
    public void onConfirm() {
        cartFragment.presenter.checkout(true);
    }

    @Override
    public void onCancel() {

    }
}
