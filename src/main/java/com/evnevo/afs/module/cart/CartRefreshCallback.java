/*
 * On confirming the popup, clears the static CartAdapter.checkedInCart flag, which all CartAdapter
 * instances share, and redraws the cart list so its rows re-read it; cancel does nothing.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.adapter.CartAdapter;

import app.ui2.ConfirmPopup;

public class CartRefreshCallback implements ConfirmPopup.PopupListener {

    public final CartFragment fragment;

    public CartRefreshCallback(CartFragment cartFragment){
        this.fragment = cartFragment;
    }

    @Override
    public void onConfirm() {
        CartAdapter.checkedInCart = false;
        fragment.cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }
}
