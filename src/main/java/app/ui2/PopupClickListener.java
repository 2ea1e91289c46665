/*
 * Handles ConfirmPopup button clicks: mode 0 dismisses the popup and calls onCancel, and any other
 * mode dismisses it and calls onConfirm. Unlike DialogClickListener there is no cancelable flag,
 * so the popup is always dismissed first.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupClickListener implements View.OnClickListener {

    public final int mode;

    public final ConfirmPopup popup;

    public final ConfirmPopup.PopupListener listener;

    public PopupClickListener(
            final ConfirmPopup popup,
            final ConfirmPopup.PopupListener confirmPopupListener, final int mode) {
        this.mode = mode;
        this.popup = popup;
        this.listener = confirmPopupListener;
    }

    @Override
    public final void onClick(final View v) {

        switch (this.mode) {
            case 0:
                final ConfirmPopup.PopupListener confirmPopupListener = this.listener;


                popup.dismiss();


                // The listener must be non-null, and it runs only after the popup has been
                // dismissed.
                confirmPopupListener.onCancel();
                break;
            default:
                final PopupWindow popup1 = this.popup;
                final ConfirmPopup.PopupListener confirmPopupListener1 =
                        this.listener;


                popup1.dismiss();


                confirmPopupListener1.onConfirm();
                break;
        }
    }
}
