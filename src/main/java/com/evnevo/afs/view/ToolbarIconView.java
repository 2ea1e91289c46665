/*
 * Toolbar icon that inflates its own layout and takes its drawable and optional tint from
 * TOOLBAR_ICON_ATTRS. It can show a numeric badge on the icon through a BadgeView that is created
 * on first use.
 */
package com.evnevo.afs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fortress.sim.R;

import badge.BadgeView;
import badge.MenuItemState;

import z9.StyleableIds;

public class ToolbarIconView extends RelativeLayout {
    public ImageView iconView;

    public MenuItemState badge;

    public ToolbarIconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated views are added to this layout and returned
        // through it, so iv_icon can be found from view.
        view = inflater.inflate(R.layout.view_toolbar_icon, this, true);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.TOOLBAR_ICON_ATTRS, 0, 0);

        Drawable drawable = typedArray.getDrawable(0);
        iconView = view.findViewById(R.id.iv_icon);
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        }
        // The tint is applied only when index 1 is set, and it goes to whatever drawable the icon
        // holds after index 0 was applied.
        if (typedArray.hasValue(1)) {
            int color = typedArray.getColor(1, Color.WHITE);
            iconView.getDrawable().setTint(color);
        }

        typedArray.recycle();
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setBadge(int num) {
        try {
            // The badge object is created once, on the first call, and reused afterwards, even
            // when that first call only hides it.
            if (badge == null) {
                badge = new BadgeView(getContext());
            }
            if (iconView != null) {
                // A positive count attaches the badge at the top-end corner with text size 10, a
                // blue background and zero margins; zero or a negative count hides it. Exceptions
                // are printed rather than thrown.
                if(num > 0){
                    badge.attach(iconView)
                        .setBadgePosition(Gravity.TOP | Gravity.END)
                        .setBadgeNumber(num)
                        .setBadgeTextSize(10, true)
                        .setBadgeBackground(getContext().getColor(R.color.color_blue))
                        .setBadgeMargins(0, 0, true);
                }else{
                    badge.setVisible(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
