/*
 * Listener for the payment-fail popup on the order summary: cancel leaves the page through goBack,
 * and retry does nothing.
 */
package com.evnevo.afs.module.sim;

import app.ui2.PayFailPopup;

public class PaymentPopupListener implements PayFailPopup.PayFailListener {
    public final AddValueOrderSummaryFragment parent;

    @Override
    public void onRetry() {
    }

    public PaymentPopupListener(AddValueOrderSummaryFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel() {
        parent.goBack();
    }
}
