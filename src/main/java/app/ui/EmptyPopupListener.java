/*
 * Popup listener whose confirm and cancel callbacks do nothing; the activity argument is not
 * stored.
 */
package app.ui;

import app.ui2.ConfirmPopup;

// 空实现的弹窗监听

public class EmptyPopupListener implements ConfirmPopup.PopupListener {
    public EmptyPopupListener(BaseDialogActivity activity) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {

    }
}
