/*
 * Listener for MainConsumer's tag 1 error popup. Confirming calls only the static resetToHome,
 * without the restartToHome that ExitDialogHandler adds; cancel does nothing.
 */
package app.main;

import app.ui2.ConfirmPopup;

import com.evnevo.afs.module.main.MainActivity;

public class SimDialogHandler implements ConfirmPopup.PopupListener {
    public final MainActivity activity;

    public SimDialogHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        MainActivity.resetToHome(activity);
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
