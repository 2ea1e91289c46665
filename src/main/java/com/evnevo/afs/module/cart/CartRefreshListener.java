/*
 * Listens to a cart ConfirmPopup. Confirming sets the static CartAdapter.checkedInCart flag and
 * redraws every row of the cart list, while cancelling does nothing.
 */
package com.evnevo.afs.module.cart;

import app.ui2.ConfirmPopup;
import com.evnevo.afs.module.cart.adapter.CartAdapter;

public class CartRefreshListener implements ConfirmPopup.PopupListener {
    public final CartFragment fragment;

    public CartRefreshListener(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public void onConfirm() {
        CartAdapter.checkedInCart = true;
        fragment.cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }
}
