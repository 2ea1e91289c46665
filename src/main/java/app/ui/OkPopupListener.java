/*
 * Popup listener with empty confirm and cancel callbacks; the activity argument is not stored.
 */
package app.ui;

import app.ui2.ConfirmPopup;

// 空实现的弹窗监听，用于showPointsBalance / showPopup

public class OkPopupListener implements ConfirmPopup.PopupListener {
    public OkPopupListener(BaseDialogActivity activity) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {

    }
}
