/*
 * Owns the one open camera of a scanner view. openDriver opens it once and attaches the preview
 * surface. requestPreviewFrame asks for a single frame to be posted to a handler. closeDriver
 * stops focusing, stops the preview and releases the camera. Every method locks the instance.
 * isOpen reports whether cameraInfoHolder is set. previewing and beepManager are set from outside
 * and only cleared here.
 */
package camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

import app.camera.CameraInfoHolder;
import app.camera.CameraOpener;

/**
 * The scanner's camera: opened on the preview surface (the first back camera), previewing once
 * CaptureHandler starts it, and handing single preview frames to the decode thread.
 */
public final class CameraManager {

    public final Context context;
    public CameraInfoHolder cameraInfoHolder;
    public boolean previewing;
    /** Keeps the camera focusing while it previews (made by CaptureHandler). */
    public BeepManager beepManager;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return cameraInfoHolder != null;
    }

    /** Opens the camera and shows its preview on the surface. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        CameraInfoHolder info = cameraInfoHolder;
        // A camera already held is reused, so a second call only rebinds the surface.
        if (info == null) {
            info = CameraOpener.open(-1);
            if (info == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            cameraInfoHolder = info;
        }
        info.camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        CameraInfoHolder info = cameraInfoHolder;
        if (info == null) {
            return;
        }
        // Focusing stops before the preview stops and the camera is released, so no auto-focus
        // call reaches a released camera.
        if (beepManager != null) {
            beepManager.stop();
            beepManager = null;
        }
        if (previewing) {
            info.camera.stopPreview();
            previewing = false;
        }
        info.camera.release();
        cameraInfoHolder = null;
    }

    /**
     * The next preview frame goes to handler as message what (obj: the bytes, arg1/arg2: width
     * and height).
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        CameraInfoHolder info = cameraInfoHolder;
        // With no camera, no preview running or no handler, the request is dropped and the caller
        // never gets a message.
        if (info == null || !previewing || handler == null) {
            return;
        }
        info.camera.setOneShotPreviewCallback((data, camera) -> {
            Camera.Size size = null;
            try {
                size = camera.getParameters().getPreviewSize();
            } catch (RuntimeException e) {
                // released meanwhile
            }
            if (size != null) {
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            }
        });
    }
}
