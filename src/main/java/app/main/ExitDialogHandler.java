/*
 * Popup listener for MainConsumer's tag 2 error popup. Confirming runs the static resetToHome on
 * the activity and then restartToHome, in that order; cancel does nothing.
 */
package app.main;

import app.ui2.ConfirmPopup;

import com.evnevo.afs.module.main.MainActivity;

public class ExitDialogHandler implements ConfirmPopup.PopupListener {
    public final MainActivity activity;

    public ExitDialogHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        MainActivity.resetToHome(activity);
        activity.restartToHome();
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
