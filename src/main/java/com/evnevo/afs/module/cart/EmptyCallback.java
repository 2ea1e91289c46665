/*
 * Implements the pay-failure listener with no behaviour; the fragment argument is ignored.
 */
package com.evnevo.afs.module.cart;

import app.ui2.PayFailPopup;

public class EmptyCallback implements PayFailPopup.PayFailListener {
    public EmptyCallback(OrderSummaryFragment f) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }
}
