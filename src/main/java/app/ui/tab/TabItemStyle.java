/*
 * Mutable style values for one tab item. `width` and `height` start at -2, which is
 * `ViewGroup.LayoutParams.WRAP_CONTENT`.
 */
package app.ui.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class TabItemStyle {
    public Drawable background;
    public Context context;
    public int height = -2;
    public String text;
    public ColorStateList textColor;
    public int width = -2;

    public TabItemStyle(Context context) {
        this.context = context;
    }
}
