/*
 * Material button that reads a font value from index 0 of BUTTON_ATTRS and sets the cached
 * typeface on itself. Nothing changes in edit mode or when the cache returns null.
 */
package com.evnevo.afs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.fortress.sim.R;
import com.google.android.material.button.MaterialButton;

import app.util.TypefaceCache;

import z9.StyleableIds;

/**
 * 业务使用的MaterialButton，添加了字体处理
 */
public class AFSMaterialButton extends MaterialButton {
    public AFSMaterialButton(Context context, AttributeSet attrs) {
        // Passing R.attr.materialButtonStyle as the default style attribute keeps the theme's
        // Material button styling for this two-argument constructor.
        super(context, attrs, R.attr.materialButtonStyle);
        if (!isInEditMode()) {
            int fontResId = -1;
            if (attrs != null) {
                TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BUTTON_ATTRS);
                fontResId = typedArray.getInt(0, -1);
                typedArray.recycle();
            }
            Typeface typeface = TypefaceCache.getTypeface(context, fontResId);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }
}
