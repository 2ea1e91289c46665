/*
 * Draws a payment mark as a rounded block with a centered label. inflate reads the label and color
 * from the drawable's XML attributes and sets up both paints and the pixel sizes. The intrinsic
 * size is then measured from the label, and draw fills the bounds and scales the label down to
 * fit. Alpha and color filter are always applied to both paints together.
 */
package com.evnevo.afs.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * Placeholder art for a payment method's mark: a rounded block in android:color with the method's
 * name (android:text, a string resource) on it, so the payment tiles and icons say which method
 * they are.
 */
public class PaymentMarkDrawable extends Drawable {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final Paint block = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String text = "";
    private float radius;
    private float pad;

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        // A resource id for android:text is read through Resources. Otherwise the literal
        // attribute is used, and a missing one becomes the text "null" through String.valueOf.
        int textId = attrs.getAttributeResourceValue(ANDROID, "text", 0);
        text = textId != 0 ? r.getString(textId) : String.valueOf(attrs.getAttributeValue(ANDROID, "text"));
        // The grey fallback applies when android:color is absent.
        block.setColor(attrs.getAttributeIntValue(ANDROID, "color", 0xFF757575));
        word.setColor(0xFFFFFFFF);
        word.setFakeBoldText(true);
        word.setTextAlign(Paint.Align.CENTER);
        word.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, r.getDisplayMetrics()));
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, r.getDisplayMetrics());
        pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, r.getDisplayMetrics());
    }

    @Override
    public int getIntrinsicWidth() {
        // The label width plus the padding on each side. Before inflate, text is empty and pad is
        // 0.
        return (int) (word.measureText(text) + 2 * pad);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (word.getFontSpacing() + 2 * pad);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        canvas.drawRoundRect(bounds, radius, radius, block);
        // Shrink factor, capped at 1 so the label never grows. For example, a 60px-wide bound with
        // an 80px intrinsic width draws the text at 0.75 scale about the center.
        float scale = Math.min(1f, bounds.width() / getIntrinsicWidth());
        canvas.save();
        canvas.scale(scale, scale, bounds.centerX(), bounds.centerY());
        // ascent is negative, so subtracting half of ascent plus descent puts the text's vertical
        // middle on the center line.
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (word.ascent() + word.descent()) / 2, word);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        block.setAlpha(alpha);
        word.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        block.setColorFilter(colorFilter);
        word.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
