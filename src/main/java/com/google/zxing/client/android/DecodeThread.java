/*
 * Runs barcode decoding on its own looper thread. The constructor fixes the decoder hints, run()
 * creates a DecodeHandler and opens the latch that getHandler waits on, and each R.id.decode
 * message is decoded and answered to the owning view's CaptureHandler. The owner must be a
 * ZXingView.Callback, because the handler reaches the view through it. Quitting the thread's
 * looper, as ZXingView.stopCamera does, ends run().
 */
package com.google.zxing.client.android;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fortress.sim.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import barcode.BarcodeResult;

/**
 * The thread that decodes preview frames. Its handler takes R.id.decode messages (the frame's
 * bytes, width and height) and answers the owner's CaptureHandler with R.id.decode_succeeded
 * (a BarcodeResult, plus a thumbnail of the frame) or R.id.decode_failed.
 */
public final class DecodeThread extends Thread {

    public final ScanCallback owner;
    /**
     * Filled only by the constructor; DecodeHandler hands it to its reader once the thread is
     * running.
     */
    public final Map<DecodeHintType, Object> hints;
    /**
     * Opened once run() has assigned handler, so getHandler returns before the handler exists only
     * when interrupted.
     */
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    public DecodeThread(ScanCallback owner, Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, ?> baseHints,
                        String characterSet, ResultPointCallback resultPointCallback) {
        this.owner = owner;
        hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // A null or empty format list falls back to the fixed set below.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // ICCIDs come as 1D barcodes (Code 128 and the like) or QR codes.
            decodeFormats = EnumSet.of(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (resultPointCallback != null) {
            // With this hint the reader reports candidate points while it searches, for example to
            // CartView.
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        }
        setName("DecodeThread");
    }

    /** The decode handler; waits until the thread has made it. */
    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // The interrupt flag is restored, and the handler, possibly still null, is returned.
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        // Looper.prepare must come before the Handler is made, because a Handler binds to the
        // looper of the thread that creates it.
        Looper.prepare();
        handler = new DecodeHandler(this);
        // Counted down only after the assignment, so a waiter always sees the finished handler.
        handlerInitLatch.countDown();
        // Blocks here, dispatching messages, until the looper is quit.
        Looper.loop();
    }

    static final class DecodeHandler extends Handler {

        private final DecodeThread thread;
        /**
         * One reader per thread, used only from handleMessage on this thread, so frames are
         * decoded one at a time.
         */
        private final MultiFormatReader reader = new MultiFormatReader();

        DecodeHandler(DecodeThread thread) {
            this.thread = thread;
            reader.setHints(thread.hints);
        }

        @Override
        public void handleMessage(Message message) {
            // arg1 carries the frame width and arg2 its height; messages with any other code are
            // ignored.
            if (message.what == R.id.decode) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
        }

        /** Reads one frame (its luminance plane); the whole frame is searched. */
        private void decode(byte[] data, int width, int height) {
            // The view's current loop, which is null once stopCamera has cleared it; in that case
            // the frame is dropped and nothing is answered.
            CaptureHandler target = ((ZXingView.Callback) thread.owner).view.handler;
            if (target == null) {
                return;
            }
            Result rawResult = null;
            PlanarYUVLuminanceSource source = null;
            // The buffer must hold at least the luminance plane, so a 640 x 480 frame needs 307200
            // bytes; a short or missing frame skips decoding and is answered as a failure.
            if (data != null && width > 0 && height > 0 && data.length >= width * height) {
                source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                try {
                    // decodeWithState reuses the format set built by setHints instead of
                    // rebuilding it for every frame.
                    rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                } catch (ReaderException re) {
                    // not found in this frame
                } finally {
                    // reset clears whatever state the readers kept from this frame, after success
                    // and failure alike.
                    reader.reset();
                }
            }
            if (rawResult != null) {
                Message message = Message.obtain(target, R.id.decode_succeeded, new BarcodeResult(rawResult));
                Bundle bundle = new Bundle();
                // source is non-null here, because a result can only exist once it was made.
                bundleThumbnail(source, bundle);
                message.setData(bundle);
                message.sendToTarget();
            } else {
                // Whenever a target exists, each decode message gets exactly one answer, either
                // success or failure.
                Message.obtain(target, R.id.decode_failed).sendToTarget();
            }
        }

        private static void bundleThumbnail(PlanarYUVLuminanceSource source, Bundle bundle) {
            int[] pixels = source.renderThumbnail();
            int width = source.getThumbnailWidth();
            int height = source.getThumbnailHeight();
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Compressed to JPEG at quality 50, so that bytes rather than a Bitmap travel in the
            // bundle.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            bundle.putByteArray("barcode_bitmap", out.toByteArray());
            // The ratio of thumbnail width to frame width, for mapping frame coordinates onto the
            // thumbnail; with ZXing's half-size thumbnail, a 640-wide frame gives 320 / 640 = 0.5.
            bundle.putFloat("barcode_scaled_factor", (float) width / source.getWidth());
        }
    }
}
