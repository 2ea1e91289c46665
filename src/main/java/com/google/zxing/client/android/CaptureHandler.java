/*
 * Runs a camera scan loop on the handler's thread. The constructor starts a decode thread, starts
 * the camera preview if it is not already running, and requests the first preview frame. Failure
 * messages from decoding request the next frame at once. Success messages may beep or vibrate,
 * then check the decoded text: an accepted code is handed to a ScanResultHandler and the loop
 * stops. Otherwise a tip is shown and a restart_preview message is scheduled. The state field
 * gates restartPreviewAndDecode.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fortress.sim.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import barcode.BarcodeResult;
import camera.BeepManager;
import camera.CameraManager;
import app.camera.CameraInfoHolder;
import scanner.ScanResultHandler;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class CaptureHandler extends Handler {

    /**
     * PREVIEW means a frame request is outstanding, and SUCCESS means the loop is idle and may be
     * restarted.
     */
    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    public final ScanCallback owner;
    public final DecodeThread decodeThread;
    public State state;
    public final CameraManager cameraManager;

    public CaptureHandler(
            ScanCallback scanCallback,
            Collection<BarcodeFormat> decodeFormats,
            Map<DecodeHintType, ?> baseHints,
            String characterSet,
            CameraManager cameraManager) {
        owner = scanCallback;
        decodeThread = new DecodeThread(
                owner,
                null,
                null,
                null,
                new CartView(((ZXingView.Callback)owner).view.viewfinderView)
        );
        decodeThread.start();
        // Setting SUCCESS here lets the restartPreviewAndDecode call at the end of the constructor
        // pass its check and issue the first frame request.
        state = State.SUCCESS;

        // Start ourselves capturing previews and decoding.
        this.cameraManager = cameraManager;
        // The previewing check and set happen under the cameraManager lock, so they stay atomic
        // against other code that holds the same lock; a BeepManager is only created when this
        // branch starts the preview.
        synchronized (this.cameraManager) {
            final CameraInfoHolder cameraInfo = this.cameraManager.cameraInfoHolder;
            if (cameraInfo != null && !this.cameraManager.previewing) {
                cameraInfo.camera.startPreview();
                this.cameraManager.previewing = true;
                this.cameraManager.beepManager = new BeepManager(
                        this.cameraManager.context,
                        cameraInfo.camera);
            }
        }
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();

        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;

            Bundle bundle = message.getData();
            Bitmap barcode = null;
            float scaleFactor = 1.0f;
            if (bundle != null) {
                // The bitmap is optional. The decoded bitmap is copied as mutable ARGB_8888 so
                // later code can draw on it.
                byte[] compressedBitmap = bundle.getByteArray("barcode_bitmap");
                if (compressedBitmap != null) {
                    barcode = BitmapFactory.decodeByteArray(
                            compressedBitmap, 0, compressedBitmap.length, null);
                    // Mutable copy:
                    barcode = barcode.copy(Bitmap.Config.ARGB_8888, true);
                }
                // Bundle.getFloat returns 0 when the key is absent, so a bundle without this key
                // yields 0 rather than the 1.0 default.
                scaleFactor = bundle.getFloat("barcode_scaled_factor");
            }

            ScanCallback scanCallback = owner;
            BarcodeResult rawResult = (BarcodeResult) message.obj;

            // Log the result, then beep and vibrate if a listener is set
            ScanCallback callbackView = scanCallback;
            Objects.requireNonNull(callbackView);
            int scanMode = ZXingView.scanMode;
            Log.i("ZXingView", "onScanResult: rawResult=" + rawResult);
            // A beep or vibration only happens when the message carried a bitmap and a result
            // listener is set; both are driven from the holder's flags under its lock.
            if (barcode != null) {
                ZXingView callbackView2 = ((ZXingView.Callback)callbackView).view;
                if (callbackView2.resultListener != null) {
                    BeepManagerHolder beepManagerHolder = callbackView2.beepManagerHolder;
                    synchronized (beepManagerHolder) {
                        if (beepManagerHolder.playBeep) {
                            MediaPlayer mediaPlayer = beepManagerHolder.mediaPlayer;
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                        }
                        // Vibration lasts 200 ms.
                        if (beepManagerHolder.vibrate) {
                            ((Vibrator) beepManagerHolder.callback.getContext()
                                    .getSystemService(Context.VIBRATOR_SERVICE))
                                    .vibrate(200L);
                        }
                    }
                }
            }

            // A valid code is an 18-digit number
            String id = rawResult.text;
            // The text must be exactly 18 characters and parse as a long. For example,
            // "123456789012345678" passes, while "12345678901234567a" fails the parse. Any
            // 18-digit number fits in a long, and a leading sign counts toward the length.
            boolean isValid = !TextUtils.isEmpty(id) && id.length() == 18;
            if (isValid) {
                try {
                    Long.valueOf(id);
                } catch (NumberFormatException e) {
                    isValid = false;
                }
            }

            ZXingView view = ((ZXingView.Callback) scanCallback).view;
            ResultListener listener = view.resultListener;
            // With a listener set, an accepted code is reported and ends the loop. A rejected one
            // shows the invalid-code tip for 1500 ms before scanning resumes.
            if (listener != null) {
                TextView tipView;
                int tip;
                long j = 1500L;
                if (isValid) {
                    ScanResultHandler resultHandler = (ScanResultHandler) listener;
                    Bundle result = new Bundle();
                    result.putString("result", id);
                    // The id goes back under the key "result" with RESULT_OK, and the host is then
                    // popped; j becomes 0 so no restart is scheduled.
                    resultHandler.host.setFragmentResult(Activity.RESULT_OK, result);
                    resultHandler.host.pop();
                    j = 0;
                    tipView = ((ZXingView.Callback) callbackView).view.tipView;
                    tip = R.string.tip_scan_qr_code;
                } else {
                    tipView = view.tipView;
                    tip = R.string.tip_invalid_code;
                }
                tipView.setText(tip);
                // When j is 0 the method returns and state stays SUCCESS, so no further frame is
                // requested.
                if (j <= 0) {
                    return;
                }
                // Without a handler on the view, no restart can be scheduled and the loop stays
                // idle.
                Handler handler = ((ZXingView.Callback) callbackView).view.handler;
                if (handler == null) {
                    return;
                }
                handler.sendEmptyMessageDelayed(
                        R.id.restart_preview,
                        j);
                return;
            }
            // With no listener the result is dropped, and scanning restarts after 1500 ms.
            Handler handler2 = view.handler;
            if (handler2 == null) {
                return;
            }
            handler2.sendEmptyMessageDelayed(R.id.restart_preview, 1500L);
            
        } else if (message.what == R.id.decode_failed) {
            // We're decoding as fast as possible, so when one decode fails, start another.
            state = State.PREVIEW;
            // The next frame is requested directly, bypassing the SUCCESS check in
            // restartPreviewAndDecode, and is routed to the decode thread's handler as an
            // R.id.decode message.
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * Acts only in SUCCESS, so repeated restart_preview messages while a frame is pending do not
     * issue a second request. It then invalidates the viewfinder so it redraws.
     */
    public final void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            View view = ((ZXingView.Callback)owner).view.viewfinderView;
            Objects.requireNonNull(view);
            view.invalidate();
        }
    }
}
