/*
 * Draws a circular progress ring as a fixed 40dp square. setProgress stores the value and requests
 * a redraw. onSizeChanged sets the arc bounds that onDraw later uses, so nothing shows until the
 * view has been laid out.
 */
package com.kaopiz.kprogresshud;

import util.TextHighlighter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.fortress.sim.R;

/**
 * Circular progress ring: a white arc starts at the top and the rest of the circle is drawn in
 * grey. The white arc is progress out of max (100).
 */
public class ArcProgressView extends View implements ProgressIndicator {
    public int max = 100;
    public int progress;
    public Paint whitePaint;
    public Paint greyPaint;
    public RectF arcBounds;

    public ArcProgressView(Context context) {
        super(context);

        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setStyle(Paint.Style.STROKE);
        whitePaint.setStrokeWidth(TextHighlighter.dpToPx(3, getContext()));
        whitePaint.setColor(0xFFFFFFFF);

        greyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        greyPaint.setStyle(Paint.Style.STROKE);
        greyPaint.setStrokeWidth(TextHighlighter.dpToPx(3, getContext()));
        greyPaint.setColor(context.getResources().getColor(R.color.kprogresshud_grey_color));

        arcBounds = new RectF();
    }

    @Override public void setProgress(int value) {
        this.progress = value;
        invalidate();
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The float literal makes this a float division, so small values are not truncated; with
        // progress 25 and max 100 the sweep is 25*360/100 = 90 degrees.
        float sweepAngle = progress * 360.0F / max;
        // Android measures angles clockwise from three o'clock, so 270 is twelve o'clock; with a
        // 90 degree sweep the white arc runs from the top to the right.
        canvas.drawArc(arcBounds, 270, sweepAngle, false, whitePaint);
        // The grey arc begins where the white one ends and covers the rest, 360-90 = 270 degrees
        // in that example, so the two always close the circle.
        canvas.drawArc(arcBounds, 270 + sweepAngle, 360 - sweepAngle, false, greyPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored: the view is always 40dp square whatever the parent
        // offers.
        int size = TextHighlighter.dpToPx(40, getContext());
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The 3dp stroke is centred on the arc path, so a 4dp inset keeps its outer half inside
        // the view instead of being clipped at the edges.
        int inset = TextHighlighter.dpToPx(4, getContext());
        arcBounds.set(inset, inset, w - inset, h - inset);
    }
}
