/*
 * Text view whose constructor applies a cached typeface, an optional two-state background and text
 * color, and an optional underline, all driven by TEXT_VIEW_ATTRS. Callers switch between the two
 * states later with setIsSelected, which reuses applyState with the values the constructor
 * settled.
 */
package com.evnevo.afs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fortress.sim.R;

import app.util.TypefaceCache;

import z9.StyleableIds;

/**
 * 业务使用的TextView，重写了字体处理
 */
public class AFSTextView extends AppCompatTextView {

    // 控制选择器的使用
    public Boolean selected = false;
    public boolean selectorEnabled = false;

    // 判断是否需要添加下划线
    public boolean underline = false;

    // 选择和取消选择时的背景
    public Drawable selectedBackground = getContext().getDrawable(R.drawable.selector_bg_dialog_btn_right);
    /**
     * Field initializers run after the superclass constructor but before the constructor body. The
     * resource defaults therefore already exist when the attributes are read, and they are kept
     * when an attribute is absent.
     */
    public Drawable unselectedBackground = getContext().getDrawable(R.drawable.selector_bg_dialog_btn_left);

    // 选择和取消选择时的文本颜色
    public int selectedTextColor = getContext().getColor(R.color.white);
    public int unselectedTextColor = getContext().getColor(R.color.text_gray);

    public AFSTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        if (!isInEditMode()) {
            int fontResId = -1;
            if (attrs != null) {
                // Attribute indices are 6 for the font, 2 for the selector switch, 3 for
                // underline, 4 and 0 for the selected and unselected backgrounds, and 5 and 1 for
                // the selected and unselected colors.
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.TEXT_VIEW_ATTRS);
                fontResId = typedArray.getInt(6, -1);
                selectorEnabled = typedArray.getBoolean(2, false);
                underline = typedArray.getBoolean(3, false);
                // Absent background and color attributes keep the field defaults.
                selectedBackground = typedArray.hasValue(4) ? typedArray.getDrawable(4) : selectedBackground;
                unselectedBackground = typedArray.hasValue(0) ? typedArray.getDrawable(0) : unselectedBackground;
                selectedTextColor = typedArray.getColor(5, selectedTextColor);
                unselectedTextColor = typedArray.getColor(1, unselectedTextColor);

                typedArray.recycle();
            }

            Typeface typeface = TypefaceCache.getTypeface(getContext(), fontResId);
            if (typeface != null) {
                setTypeface(typeface);
            }

            if (selectorEnabled) {
                // The initial state comes from the selected field, which starts false, so the
                // unselected background and color are shown first.
                applyState(selected, selectedBackground, unselectedBackground, selectedTextColor, unselectedTextColor);
            }

            if (underline) {
                // The underline flag is ORed into the existing paint flags, so any flags already
                // set stay on.
                setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        }

    }

    /**
     * 根据 select 应用属性
     * @param select 选择状态
     * @param selectedBackground 选择时的背景
     * @param unselectedBackground 未选择时的背景
     * @param selectedTextColor 选择时的文本颜色
     * @param unselectedTextColor 未选择时的文本颜色
     */
    public final void applyState(
        Boolean select,
        Drawable selectedBackground,
        Drawable unselectedBackground,
        Integer selectedTextColor,
        Integer unselectedTextColor
    ) {
        // Background and text color always switch together; for example, select true picks
        // selectedBackground and selectedTextColor.
        setBackground(select ? selectedBackground : unselectedBackground);
        setTextColor(select ? selectedTextColor : unselectedTextColor);
    }

    /**
     * 设置选中状态
     * @param select 是否选中
     */
    public void setIsSelected(Boolean select) {
        // Applies the state whether or not selectorEnabled was set, and leaves the selected field
        // unchanged.
        applyState(select, selectedBackground, unselectedBackground, selectedTextColor, unselectedTextColor);
    }
}
