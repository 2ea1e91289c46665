/*
 * Hosts the camera preview, the viewfinder and the scan window, and connects the camera to the
 * scan loop. A single Callback instance serves as both the surface callback and the scan owner:
 * its first surfaceCreated sets hasSurface and calls initCamera, which opens the camera and
 * creates the CaptureHandler once. onLayout computes the scan square and passes it to the
 * viewfinder, the scan window and the listener. stopCamera marks the loop done, quits the decode
 * thread and closes the camera, after which initCamera can run again on the next surface.
 */
package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evnevo.afs.view.ScanWindowLayout;
import com.fortress.sim.R;

import java.io.IOException;

import camera.CameraManager;

/**
 * The scanner view: the camera preview (surfaceView), the viewfinder and the scan window with
 * its tip. The page starts it (beep settings, then the camera once the surface exists) and stops
 * it; while it runs, a CaptureHandler asks the decode thread for one frame after another and
 * hands what it reads to the result listener.
 */
public class ZXingView extends FrameLayout {

    /** Which codes count (0: the 18-digit ICCID). */
    public static int scanMode = 0;

    public c_2 imgRectListener;
    public ResultListener resultListener;
    /**
     * Declared before beepManagerHolder because field initialisers run in order, and the holder
     * needs a non-null callback.
     */
    public final Callback callback = new Callback(this);
    public final BeepManagerHolder beepManagerHolder = new BeepManagerHolder(callback);
    public final CameraManager cameraManager;
    public final SurfaceView surfaceView;
    public final ViewfinderView viewfinderView;
    public final ScanWindowLayout scanWindow;
    public final TextView tipView;
    /** Set by the surface callback once the preview surface exists. */
    public boolean hasSurface;
    /**
     * The same object as callback, used in its role as the surface callback.
     */
    public final SurfaceHolder.Callback surfaceCallback = callback;
    /** The scan loop while the camera runs. */
    public CaptureHandler handler;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come first, because the findViewById calls below read the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_zxing_scan, this, true);
        surfaceView = findViewById(R.id.zxing_surface);
        viewfinderView = findViewById(R.id.zxing_viewfinder);
        scanWindow = findViewById(R.id.zxing_scan_window);
        tipView = scanWindow.tipView;
        cameraManager = new CameraManager(context);
    }

    public void setImgRectListener(c_2 listener) {
        this.imgRectListener = listener;
    }

    public void setScanResultCallback(ResultListener listener) {
        this.resultListener = listener;
    }

    /** The scan window: a centred square, two thirds of the narrower side. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Uses integer maths, so a 1080 x 1920 view gives side 720 and the rect (180, 600, 900,
        // 1320).
        int side = Math.min(width, height) * 2 / 3;
        Rect rect = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        viewfinderView.frame.set(rect);
        scanWindow.setImgRect(rect);
        super.onLayout(changed, left, top, right, bottom);
        // The listener hears only of real size changes and never of a zero-size square.
        if (changed && side > 0 && imgRectListener != null) {
            imgRectListener.onImgRect(rect);
        }
    }

    /** Opens the camera on the preview surface and starts the scan loop. */
    public void initCamera(SurfaceHolder holder) {
        // A second call while the camera is open does nothing, so repeated surface events do not
        // reopen it.
        if (holder == null || cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            // The loop is created once per run; stopCamera clears it so that a later start makes a
            // new one.
            if (handler == null) {
                handler = new CaptureHandler(callback, null, null, null, cameraManager);
            }
        } catch (IOException | RuntimeException e) {
            Log.w("ZXingView", "camera not available", e);
        }
    }

    /** Ends the scan loop and closes the camera. */
    public void stopCamera() {
        // Read once into a local, so the field can be cleared while this copy is shut down.
        CaptureHandler captureHandler = handler;
        if (captureHandler != null) {
            captureHandler.state = CaptureHandler.State.DONE;
            // getHandler blocks until the decode thread has made its handler; quitting that looper
            // ends DecodeThread.run.
            captureHandler.decodeThread.getHandler().getLooper().quit();
            captureHandler.removeCallbacksAndMessages(null);
            // With the field null, a frame still being decoded finds no target and is dropped.
            handler = null;
        }
        cameraManager.closeDriver();
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(surfaceCallback);
        }
    }

    /** Told of the scan rectangle once the view is laid out. */
    public interface c_2 {
        /**
         * The default does nothing, so an implementer may leave it out.
         */
        default void onImgRect(Rect rect) {
        }
    }

    /** The scan loop's owner (the view) and the preview surface's callback. */
    public static final class Callback implements ScanCallback, SurfaceHolder.Callback {

        public final ZXingView view;

        public Callback(ZXingView view) {
            this.view = view;
        }

        public Context getContext() {
            return view.getContext();
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Only the first creation after a destroy opens the camera.
            if (!view.hasSurface) {
                view.hasSurface = true;
                view.initCamera(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Clearing the flag lets the next surfaceCreated call initCamera again; the camera
            // itself is closed only by stopCamera.
            view.hasSurface = false;
        }
    }
}
