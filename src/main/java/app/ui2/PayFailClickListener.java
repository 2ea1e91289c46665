/*
 * Handles the two PayFailPopup buttons: type 0 dismisses the popup and then calls onCancel, and
 * any other type dismisses it and then calls onRetry.
 */
package app.ui2;

import android.view.View;
import android.widget.PopupWindow;

public final class PayFailClickListener implements View.OnClickListener {

    /**
     * 0 selects cancel; every other value selects retry.
     */
    public final int type;

    public final PayFailPopup popup;

    public final PayFailPopup.PayFailListener listener;

    public PayFailClickListener(
            final PayFailPopup popup,
            final PayFailPopup.PayFailListener payFailListener, final int type) {
        this.type = type;
        this.popup = popup;
        this.listener = payFailListener;
    }

    @Override
    public final void onClick(final View v) {

        switch (this.type) {
            case 0:
                final PayFailPopup.PayFailListener payFailListener = this.listener;


                // Dismissal comes before the callback, so a listener that retries or opens another
                // window does so with this popup already closed.
                popup.dismiss();


                payFailListener.onCancel();
                break;
            default:
                final PopupWindow popup1 = this.popup;
                final PayFailPopup.PayFailListener payFailListener1 = this.listener;


                popup1.dismiss();


                payFailListener1.onRetry();
                break;
        }
    }
}
