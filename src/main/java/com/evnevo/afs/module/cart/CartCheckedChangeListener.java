/*
 * Reacts to checkbox changes for one of two targets, chosen by which constructor was used. For a
 * CartFragment, the new state selects or clears every cart line through the adapter. For a
 * PanelAutoRenew, the auto-renew switch state is copied onto the cart line held by the panel's
 * toggle listener.
 */
package com.evnevo.afs.module.cart;

import android.widget.CompoundButton;

import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

import app.core.TaskDispatcher;

public final class CartCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set to 0 by the CartFragment constructor and 1 by the PanelAutoRenew one; the switch sends
     * any nonzero value to the panel branch.
     */
    public final int kind;
    public final Object target;

    public CartCheckedChangeListener(CartFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public CartCheckedChangeListener(PanelAutoRenew target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean flag) {
        switch (kind) {
            case 0:
                CartFragment cartFragment = (CartFragment)target;
                cartFragment.cartAdapter.selectAll(flag);
                break;
            default:
                PanelAutoRenew panelAutoRenew = (PanelAutoRenew)target;
                PanelAutoRenew.SwitchToggleListener switchToggleListener = panelAutoRenew.switchToggleListener;
                // Without a toggle listener, the change is ignored.
                if (switchToggleListener != null) {
                    // Reads the switch itself rather than the flag argument.
                    Boolean isAutoRenew = panelAutoRenew.switchAutoRenew.isChecked();
                    // The listener must be a TaskDispatcher whose target is a CartDetail;
                    // otherwise these casts throw ClassCastException.
                    TaskDispatcher taskDispatcher = (TaskDispatcher)switchToggleListener;
                    ((CartDetail)taskDispatcher.target).setEnableAutoRenewal(isAutoRenew);
                }
                break;
        }
    }
}
