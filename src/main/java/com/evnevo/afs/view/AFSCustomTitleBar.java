/*
 * Title bar whose constructor reads index 2 of FONT_ATTRS and applies the matching cached typeface
 * to both the title text view and the right title text view. Nothing changes in edit mode or when
 * the cache returns null.
 */
package com.evnevo.afs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import widget.TitleBar;

import app.util.TypefaceCache;

import z9.StyleableIds;

/**
 * 业务使用的CustomTitleBar，添加了字体处理
 */

public class AFSCustomTitleBar extends TitleBar {
    public AFSCustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            int fontResId = -1;
            if (attrs != null) {
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.FONT_ATTRS);
                fontResId = typedArray.getInt(2, -1);
                typedArray.recycle();
            }
            // The lookup also runs when no attributes were given, with -1 as the value; only a
            // non-null result is applied.
            Typeface typeface = TypefaceCache.getTypeface(getContext(), fontResId);
            if (typeface != null) {
                getTitleTextView().setTypeface(typeface);
                getTitleRightTextView().setTypeface(typeface);
            }
        }
    }

}
