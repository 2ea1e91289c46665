/*
 * Routes a click on a payment list row to a static handler on PaymentsAdapter, passing the
 * adapter, row item and position captured when the listener was built.
 */
package com.evnevo.afs.module.payment;

import android.view.View;

public final class PaymentItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final PaymentsAdapter adapter;
    public final PaymentsAdapter.PaymentItem item;
    public final int position;

    public PaymentItemClickListener(PaymentsAdapter paymentsAdapter, PaymentsAdapter.PaymentItem paymentItem, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = paymentsAdapter;
        this.item = paymentItem;
        this.position = position;
    }

    public final void onClick(View view) {
        // clickType 0 goes to onGooglePayClick. Every other value, not just 1, goes to
        // onIconClick.
        switch(this.clickType) {
            case 0:
                PaymentsAdapter.onGooglePayClick(this.adapter, this.item, this.position, view);
                return;
            default:
                PaymentsAdapter.onIconClick(this.adapter, this.item, this.position, view);
        }
    }
}
