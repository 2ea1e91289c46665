/*
 * URL span that draws its link with a chosen underline setting and, when one is given, a fixed
 * color. The color is applied to the text and, from API 29, to the underline as well.
 */
package com.evnevo.afs.view;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * 超链接Span
 */
public class UrlSpan extends URLSpan {

    /**
     * Long.MAX_VALUE lies outside int range, so no int color widened to long can equal it. Only
     * the boolean-only constructor leaves this value, and then the span keeps the color set by
     * super.updateDrawState.
     */
    private static final long INVALID_COLOR = 0x7fffffffffffffffL;

    private boolean underline = true;
    private long color = INVALID_COLOR;


    /**
     * 构造一个颜色的超链接
     *
     * @param url   链接
     * @param color 色值 rgb
     */
    public UrlSpan(String url, int color) {
        super(url);
        this.color = color;
    }

    public UrlSpan(String url, boolean underline) {
        super(url);
        this.underline = underline;
    }

    public UrlSpan(String url, boolean underline, int color) {
        super(url);
        this.underline = underline;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(underline);
        if (color != INVALID_COLOR) {
            ds.setColor((int) color);
            if (Build.VERSION.SDK_INT >= 29) {
                ds.underlineColor = (int) color;
            }
        }
    }
}
