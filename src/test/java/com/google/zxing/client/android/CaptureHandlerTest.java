/*
 * Builds a ZXingView by hand in a plain FragmentActivity, on a shadow back camera, and wires it to
 * a ScanResultHandler that reports to a RetryFragment subclass. Each test feeds a made-up NV21
 * preview frame of a QR code through the camera's preview callback. The frame is decoded on the
 * view's decode thread, and the answer comes back through CaptureHandler on the main looper, so
 * runLoopUntil alternates sleeping and idling until the expected effect shows. Eighteen-digit text
 * pops the page with the text as its result, and other text shows the invalid-code tip while
 * scanning goes on.
 */
package com.google.zxing.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fortress.sim.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import base.RetryFragment;
import scanner.ScanResultHandler;

/** The scanner view's own loop: camera frame -> decode thread -> CaptureHandler -> page result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaptureHandlerTest {

    /**
     * The preview size; frameOf encodes at the same W×H, so the frame's bytes match what the
     * camera reports.
     */
    private static final int W = 320;
    private static final int H = 240;

    /**
     * Records pop instead of navigating, so the test can see that the result was delivered.
     */
    public static class Page extends RetryFragment {
        public boolean popped;

        @Override
        public void pop() {
            popped = true;
        }
    }

    private ZXingView view;
    private Page page;

    /** Starts the scanner on a back camera, as ScanFragment does, with a page listening. */
    private Camera startScanner() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A back camera at id 0 has to exist before initCamera opens one.
        ShadowCamera.addCameraInfo(0, info);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new Page();
        view = new ZXingView(activity, null);
        // The view gets a 600×800 size before the camera starts.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 800);
        view.setScanResultCallback(new ScanResultHandler(page));
        // Preferences are loaded, and the viewfinder is given the same camera manager, before the
        // camera opens.
        view.beepManagerHolder.updatePrefs();
        view.viewfinderView.cameraManager = view.cameraManager;
        view.initCamera(view.surfaceView.getHolder());
        Camera camera = view.cameraManager.cameraInfoHolder.camera;
        Camera.Parameters parameters = camera.getParameters();
        // The preview size is set after the camera opens, so decoding reads the frame as W×H.
        parameters.setPreviewSize(W, H);
        camera.setParameters(parameters);
        return camera;
    }

    /** A preview frame (NV21) showing a QR code with the text. */
    private static byte[] frameOf(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, W, H);
        // NV21 holds W×H luma bytes followed by half as many chroma bytes: 320×240 = 76800 luma
        // bytes, 115200 in all.
        byte[] nv21 = new byte[W * H * 3 / 2];
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // A dark module becomes luma 0 and a light one becomes 255.
                nv21[y * W + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        for (int i = W * H; i < nv21.length; i++) {
            // A chroma value of 128 is neutral, so the frame has no colour.
            nv21[i] = (byte) 128;
        }
        return nv21;
    }

    /** Lets the decode thread answer and the main looper run the CaptureHandler. */
    private void runLoopUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Gives up after at most 500 rounds of 10 ms, about 5 s, without failing; the assertions
        // that follow catch a timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eighteenDigitCodeBecomesThePageResult() throws Exception {
        Camera camera = startScanner();
        assertTrue(shadowOf(camera).isPreviewing());
        shadowOf(camera).invokePreviewCallback(frameOf("898520001234567890"));
        runLoopUntil(() -> page.popped);
        assertTrue(page.popped);
        // -1 is the value of Activity.RESULT_OK.
        assertEquals(-1, page.resultCode);
        assertEquals("898520001234567890", page.resultData.getString("result"));
        view.stopCamera();
        // Stopping the scanner releases the camera.
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void otherCodesShowTheInvalidTipAndKeepScanning() throws Exception {
        Camera camera = startScanner();
        // This text has 17 digits, one short of the 18 that count as a valid code.
        shadowOf(camera).invokePreviewCallback(frameOf("12345678901234567"));
        String invalid = view.getContext().getString(R.string.tip_invalid_code);
        // Waits on the tip text, because the page is never popped in this case.
        runLoopUntil(() -> invalid.contentEquals(view.tipView.getText()));
        assertEquals(invalid, view.tipView.getText().toString());
        assertFalse(page.popped);
        assertNull(page.resultData);
        view.stopCamera();
    }
}
