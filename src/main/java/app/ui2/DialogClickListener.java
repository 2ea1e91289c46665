/*
 * Handles clicks on ConfirmDialog buttons: mode 0 leads to onCancel and any other mode to
 * onConfirm. The dialog is dismissed first only when its cancelable flag is true at click time,
 * and the listener is called afterwards.
 */
package app.ui2;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;

    public final ConfirmDialog dialog;

    public final ConfirmDialog.ConfirmDialogListener listener;

    public DialogClickListener(
            final ConfirmDialog dialog,
            final ConfirmDialog.ConfirmDialogListener confirmDialogListener, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.listener = confirmDialogListener;
    }

    @Override
    public final void onClick(final View v) {

        switch (this.mode) {
            case 0:
                final ConfirmDialog.ConfirmDialogListener confirmDialogListener = this.listener;
                // Read on each click rather than at construction, so changing cancelable after the
                // dialog is built takes effect.
                if (dialog.cancelable) {
                    dialog.dismiss();
                }

                // The listener must be non-null; it is called whether or not the dialog was
                // dismissed.
                confirmDialogListener.onCancel();
                break;
            default:
                final ConfirmDialog dialog1 = this.dialog;
                final ConfirmDialog.ConfirmDialogListener confirmDialogListener1 =
                        this.listener;
                if (dialog1.cancelable) {
                    dialog1.dismiss();
                }

                confirmDialogListener1.onConfirm();
                break;
        }
    }
}
