/*
 * Confirm-popup listener for the order summary in which both confirm and cancel do nothing.
 */
package com.evnevo.afs.module.sim;

import app.ui2.ConfirmPopup;

public class NoOpDialogListener implements ConfirmPopup.PopupListener {

    public NoOpDialogListener(AddValueOrderSummaryFragment addValueOrderSummaryFragment) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
