/*
 * Popup listener that keeps no state; confirming or cancelling the popup has no effect.
 */
package com.evnevo.afs.module.sim;

import app.ui2.ConfirmPopup;

public class NoOpAddValueListener implements ConfirmPopup.PopupListener {
    public NoOpAddValueListener(AddValueFragment addValueFragment) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
