/*
 * Touch interceptor for MainConsumer's tag 0 error popup.
 */
package app.main;

import android.view.MotionEvent;
import android.view.View;

import app.ui2.ConfirmPopup;

import com.google.android.gms.internal.measurement.ViewHitTest;
import com.evnevo.afs.module.main.MainActivity;

public class DialogTouchListener implements View.OnTouchListener {
    public final ConfirmPopup dialog;

    public DialogTouchListener(MainActivity activity, ConfirmPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // Raw coordinates are screen-based and truncated to int. Returning true for a point
        // outside the content view swallows the event, while false lets the popup handle touches
        // inside it.
        return !ViewHitTest.contains(dialog.getContentView(), x, y);
    }
}
