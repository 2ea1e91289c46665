/*
 * Draws pie-style progress as a fixed 40dp square: a filled white wedge growing clockwise from the
 * top, with a thin white ring around it. setProgress stores the value and redraws. onSizeChanged
 * sets the wedge bounds, so the wedge has no size until the view has been laid out.
 */
package com.kaopiz.kprogresshud;

import util.TextHighlighter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Pie progress: a filled white wedge starting at the top, inside a 2dp white ring; the wedge is
 * progress out of max (100).
 */
public class PieProgressView extends View implements ProgressIndicator {
    public int max = 100;
    public int progress;
    public Paint fillPaint;
    public Paint ringPaint;
    public RectF arcBounds;

    public PieProgressView(Context context) {
        super(context);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(TextHighlighter.dpToPx(0.1f, getContext()));
        fillPaint.setColor(0xFFFFFFFF);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(TextHighlighter.dpToPx(2, getContext()));
        ringPaint.setColor(0xFFFFFFFF);

        arcBounds = new RectF();
    }

    @Override public void setProgress(int value) {
        this.progress = value;
        invalidate();
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int startDeg = 270;
        // Float division as in the ring view: progress 50 of 100 gives 180 degrees, a half disc
        // covering the right side.
        float sweep = progress * 360.0F / max;
        // With useCenter true, the arc is closed through the centre, so the fill paint draws a
        // wedge rather than a curved band.
        canvas.drawArc(arcBounds, startDeg, sweep, true, fillPaint);
        int inset = TextHighlighter.dpToPx(4, getContext());
        // The centre and radius come from getWidth alone, which relies on the square size set in
        // onMeasure. At density 1 the size is 40, the centre is 20 and the radius is 20-4 = 16,
        // the same radius as the 4..36 wedge bounds, so the ring traces the wedge's outer edge.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - inset, ringPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored: the view is always 40dp square.
        int size = TextHighlighter.dpToPx(40, getContext());
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int inset = TextHighlighter.dpToPx(4, getContext());
        // Same 4dp inset as the ring in onDraw, so the wedge fills the ring exactly.
        arcBounds.set(inset, inset, w - inset, h - inset);
    }
}
