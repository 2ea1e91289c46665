/*
 * Sets the order summary fragment's dialog alpha back to 1.0f when a popup closes, undoing the
 * 0.4f that OrderSummaryClickListener applies. Every kind does the same thing.
 */
package com.evnevo.afs.module.sim;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final AddValueOrderSummaryFragment owner;

    @Override
    public void onDismiss() {
        switch (this.kind) {
            case 0:
                this.owner.setDialogAlpha(1.0f);
                return;
            default:
                this.owner.setDialogAlpha(1.0f);
                return;
        }
    }

    public PopupDismissListener(AddValueOrderSummaryFragment addValueOrderSummaryFragment, int i) {
        this.kind = i;
        this.owner = addValueOrderSummaryFragment;
    }
}
