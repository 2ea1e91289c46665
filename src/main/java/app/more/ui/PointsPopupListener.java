/*
 * Popup listener for the points-balance popup; its callbacks do nothing, and it keeps no reference
 * to the fragment it receives.
 */
package app.more.ui;

import app.ui2.ConfirmPopup;

public class PointsPopupListener implements ConfirmPopup.PopupListener {
    public PointsPopupListener(MoreFragment moreFragment) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
    }
}
