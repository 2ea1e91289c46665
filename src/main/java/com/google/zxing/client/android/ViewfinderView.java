/*
 * Draws a dimmed mask around the scan window, whose rectangle ZXingView sets in frame, and dots
 * for the candidate points the decode thread adds; the point list is shared by the two threads and
 * guarded by the view's lock.
 */
package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

import camera.CameraManager;

/**
 * Darkens the preview outside the scan window and marks the points the decoder found.
 */
public final class ViewfinderView extends View {

    public CameraManager cameraManager;
    public final Rect frame = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds at most the 20 latest points, with the oldest first.
     */
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
        if (possibleResultPoints.size() > 20) {
            // Removing index 0 evicts the oldest point, so the 21st point pushes out the first.
            possibleResultPoints.remove(0);
        }
        // postInvalidate can be called off the UI thread, unlike invalidate.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout, frame is empty and nothing is drawn.
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The +1 on the right and bottom keeps the frame's own right column and bottom row inside
        // the clear window.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        paint.setColor(0xC0FFBD21);
        // Takes the same lock as addPossibleResultPoint, so the list cannot change while it is
        // being iterated.
        synchronized (this) {
            for (ResultPoint point : possibleResultPoints) {
                // Point coordinates are folded into the view by remainder, so x = 700 in a
                // 600-wide view is drawn at 100; Math.max keeps the divisor at least 1 before
                // layout.
                canvas.drawCircle(point.getX() % Math.max(1, width), point.getY() % Math.max(1, height), 6f, paint);
            }
        }
    }
}
