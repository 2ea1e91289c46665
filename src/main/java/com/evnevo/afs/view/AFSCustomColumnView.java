/*
 * Column view whose constructor reads font attributes and applies cached typefaces to its left and
 * right text views. This step is skipped in the layout editor preview.
 */
package com.evnevo.afs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import f2.ColumnView;

import app.util.TypefaceCache;

import z9.StyleableIds;

/**
 * 业务使用的CustomColumnView，添加了字体处理
 */
public class AFSCustomColumnView extends ColumnView {
    public AFSCustomColumnView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            int left, right, both;
            // A value of -1 marks an attribute as absent. In FONT_ATTRS, index 0 is the left font,
            // index 1 the right font and index 2 the font for both sides.
            left = right = both = -1;
            if (attrs != null) {
                final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.FONT_ATTRS);
                both = typedArray.getInt(2, -1);
                left = typedArray.getInt(0, -1);
                right = typedArray.getInt(1, -1);
                typedArray.recycle();
            }

            // The shared font is applied first so that a side-specific font can override it. With
            // both set to A and left set to B, the left text ends up with B and the right text
            // with A. A null typeface from the cache leaves the current typeface unchanged.
            if (both != -1) {
                final Typeface typeface = TypefaceCache.getTypeface(getContext(), both);
                if (typeface != null) {
                    getLeftTextView().setTypeface(typeface);
                    getRightTextView().setTypeface(typeface);
                }
            }

            if (left != -1) {
                final Typeface typeface = TypefaceCache.getTypeface(getContext(), left);
                if (typeface != null) {
                    getLeftTextView().setTypeface(typeface);
                }
            }

            if (right != -1) {
                final Typeface typeface = TypefaceCache.getTypeface(getContext(), right);
                if (typeface != null) {
                    getRightTextView().setTypeface(typeface);
                }
            }
        }
    }
}
