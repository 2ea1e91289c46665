/*
 * Popup listener whose confirm restarts the activity to its home screen, while cancel does
 * nothing; MainConsumer attaches it to its tag 0 error popup.
 */
package app.main;

import app.ui2.ConfirmPopup;

import com.evnevo.afs.module.main.MainActivity;

public class DialogActionHandler implements ConfirmPopup.PopupListener {
    public final MainActivity activity;

    public DialogActionHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.restartToHome();
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
