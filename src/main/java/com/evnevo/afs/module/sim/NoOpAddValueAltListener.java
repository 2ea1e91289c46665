/*
 * Popup listener whose constructor ignores the given fragment and whose confirm and cancel
 * handlers do nothing.
 */
package com.evnevo.afs.module.sim;

import app.ui2.ConfirmPopup;

public class NoOpAddValueAltListener implements ConfirmPopup.PopupListener {
    public NoOpAddValueAltListener(AddValueFragment addValueFragment) {

    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
