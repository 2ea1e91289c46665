/*
 * Draws a horizontal progress bar as a fixed 100x20dp pill: a white outline with a white fill
 * inside it whose right edge follows progress. Both rectangles are resized in onSizeChanged.
 * setProgress only moves the fill's right edge, using the current width, and onDraw draws both
 * with corner radius half their height.
 */
package com.kaopiz.kprogresshud;

import util.TextHighlighter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Horizontal pill-shaped bar with a white 2dp outline and a white filled part inside it, progress
 * out of max (100) long.
 */
public class BarProgressView extends View implements ProgressIndicator {
    public int max = 100;
    public int progress;
    public Paint outlinePaint;
    public Paint fillPaint;
    public float padding;
    public RectF fillBounds;
    public RectF outlineBounds;

    public BarProgressView(Context context) {
        super(context);

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(TextHighlighter.dpToPx(2, getContext()));
        outlinePaint.setColor(0xFFFFFFFF);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);

        padding = TextHighlighter.dpToPx(5, getContext());
        // Before layout getWidth() and getHeight() are 0, so these bounds are provisional;
        // onSizeChanged replaces them once the real size is known.
        fillBounds = new RectF(padding, padding,
                fillEnd(getWidth()), getHeight() - padding);
        outlineBounds = new RectF();
    }

    /** Where the fill ends in a bar of the given width: progress out of max of the inner length. */
    private float fillEnd(int width) {
        // padding is a float, so this is float arithmetic. At density 1 with width 100, padding 5
        // and progress 50: 5 + (100-10)*50/100 = 50, the middle of the inner length.
        return padding + (width - 2 * padding) * progress / max;
    }

    @Override public void setProgress(int value) {
        this.progress = value;
        // Only the right edge depends on progress, so the other three sides set in onSizeChanged
        // stay as they are.
        fillBounds.right = fillEnd(getWidth());
        invalidate();
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height turns each rectangle's short ends into semicircles,
        // giving the pill shape.
        canvas.drawRoundRect(outlineBounds, outlineBounds.height() / 2, outlineBounds.height() / 2, outlinePaint);
        canvas.drawRoundRect(fillBounds, fillBounds.height() / 2, fillBounds.height() / 2, fillPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored; the bar is always 100dp wide and 20dp tall.
        setMeasuredDimension(
                TextHighlighter.dpToPx(100, getContext()),
                TextHighlighter.dpToPx(20, getContext()));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The outline's 2dp stroke, centred 2dp in, covers 1dp to 3dp from each edge. The fill
        // starts at the 5dp padding, which leaves a 2dp gap inside the outline.
        int inset = TextHighlighter.dpToPx(2, getContext());
        outlineBounds.set(inset, inset, w - inset, h - inset);
        fillBounds.set(padding, padding, fillEnd(w), h - padding);
    }
}
