/*
 * Restores the cart screen to full opacity when a popup closes, undoing the 0.4 dimming applied
 * when popups open. The step records which popup it serves, but every branch, including the
 * default, sets alpha to 1.0.
 */
package com.evnevo.afs.module.cart;

import android.widget.PopupWindow;

import app.ui.BaseFragment;

public final class CartDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Callers pass 0 for the plan window, 1 and 4 for the auto-renew popups, 2 for checkout and 3
     * for points info; step 4 takes the default branch.
     */
    public final int step;
    public final CartFragment owner;

    public CartDismissListener(CartFragment owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        switch (step) {
            default:
                CartFragment cartFragment = owner;
                int n = CartFragment.DEFAULT_ARG;
                cartFragment.setDialogAlpha(1.0f);
                break;
            case 0:
                BaseFragment fragment = owner;
                n = CartFragment.DEFAULT_ARG;
                fragment.setDialogAlpha(1.0f);
                break;
            case 1:
                fragment = owner;
                n = CartFragment.DEFAULT_ARG;
                fragment.setDialogAlpha(1.0f);
                break;
            case 2:
                fragment = owner;
                n = CartFragment.DEFAULT_ARG;
                fragment.setDialogAlpha(1.0f);
                break;
            case 3:
                fragment = owner;
                n = CartFragment.DEFAULT_ARG;
                fragment.setDialogAlpha(1.0f);
                break;
        }
    }
}
