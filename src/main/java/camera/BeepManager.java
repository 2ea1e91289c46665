/*
 * Keeps a camera refocusing in a loop. The constructor reads the focus mode and issues the first
 * auto-focus, and each finished focus schedules the next one two seconds later on the main looper.
 * stop ends the loop by setting a flag, dropping pending retries and cancelling any focus in
 * progress. Other focus modes make start a no-op.
 */
package camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Keeps the camera focusing while it previews (CaptureHandler makes one when the preview
 * starts): an auto-focus request every two seconds, for cameras whose focus mode is auto or
 * macro.
 */
public final class BeepManager implements Camera.AutoFocusCallback {

    private static final String TAG = "BeepManager";
    private static final long AUTO_FOCUS_INTERVAL_MS = 2000L;

    public final Camera camera;
    public final boolean useAutoFocus;
    public boolean stopped;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BeepManager(Context context, Camera camera) {
        this.camera = camera;
        String focusMode = null;
        try {
            focusMode = camera.getParameters().getFocusMode();
        } catch (RuntimeException e) {
            Log.w(TAG, "no camera parameters", e);
        }
        // If reading the parameters failed, focusMode stays null and this is false.
        useAutoFocus = Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode)
                || Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode);
        start();
    }

    public synchronized void start() {
        if (!useAutoFocus || stopped) {
            return;
        }
        try {
            camera.autoFocus(this);
        } catch (RuntimeException e) {
            Log.w(TAG, "auto focus failed", e);
        }
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera theCamera) {
        // Checked so that a focus finishing after stop schedules nothing more.
        if (!stopped) {
            handler.postDelayed(this::start, AUTO_FOCUS_INTERVAL_MS);
        }
    }

    public synchronized void stop() {
        stopped = true;
        // Passing null removes every pending start, not one in particular.
        handler.removeCallbacksAndMessages(null);
        if (useAutoFocus) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                Log.w(TAG, "cancel auto focus failed", e);
            }
        }
    }
}
