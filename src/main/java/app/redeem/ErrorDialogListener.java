/*
 * Handles the two choices in the redeem error popup. Confirm restores the normal card number hint
 * and clears errorShown on the view model; cancel leaves the screen through goBack.
 */
package app.redeem;

import app.ui2.ConfirmPopup;

public class ErrorDialogListener implements ConfirmPopup.PopupListener {

    public final RedeemCardFragment fragment;

    public ErrorDialogListener(RedeemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        RedeemCardFragment.updateHintState(this.fragment, Boolean.TRUE);
        ((RedeemCardViewModel) this.fragment.presenter).errorShown.set(Boolean.FALSE);
    }

    @Override
    public void onCancel() {
        this.fragment.goBack();
    }
}
