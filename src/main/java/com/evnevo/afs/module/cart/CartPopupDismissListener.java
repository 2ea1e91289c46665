/*
 * Restores the order summary's dialog alpha to full opacity when a popup closes; the type 0 branch
 * and every other type do the same thing, so type does not change the outcome.
 */
package com.evnevo.afs.module.cart;

import android.widget.PopupWindow;

public final class CartPopupDismissListener implements PopupWindow.OnDismissListener {
    public final OrderSummaryFragment fragment;
    public final int type;

    public CartPopupDismissListener(OrderSummaryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {

        switch (type) {
            case 0:
                fragment.setDialogAlpha(1f);
                break;
            default:
                fragment.setDialogAlpha(1f);
        }

    }
}
