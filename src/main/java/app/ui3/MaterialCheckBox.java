/*
 * A check box that can take a button tint from its styled attributes or build one from theme
 * colors. The constructor reads index 0 as an explicit tint and index 1 as the theme-color flag.
 * When the view attaches, theme colors apply only if the flag is set and no tint exists. The theme
 * tint is built once from CHECKBOX_STATES and cached in materialTintList.
 */
package app.ui3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.f_2;

import app.resources.ResourceColors;
import app.styleable.IndicatorStyleable;
import app.theme.ThemeOverlayHelper;

import com.fortress.sim.R;
import com.google.android.gms.measurement.internal.y6_2;
import com.google.android.material.internal.ThemeEnforcement;

/**
 * Check box that can tint its button with colors taken from the current theme.
 */
public class MaterialCheckBox extends f_2 {

    /**
     * Order matters: entry i pairs with color i in getMaterialThemeColorsTintList, and
     * ColorStateList picks the first state set that matches.
     */
    public static final int[][] CHECKBOX_STATES =
            new int[][] {
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        // The context is wrapped by ThemeOverlayHelper with the checkbox style before the parent
        // constructor runs, so getContext below returns the wrapped context.
        super(ThemeOverlayHelper.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        Context context2 = getContext();

        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context2,
                        attrs,
                        IndicatorStyleable.materialCheckBox,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // An explicit tint at index 0 is applied at once, and it also stops onAttachedToWindow
        // from replacing it.
        if (a.hasValue(0)) {
            ColorStateList colorStateList = ResourceColors.getColorStateList(context2, a, 0);
            setButtonTintList(colorStateList);
        }

        useMaterialThemeColors = a.getBoolean(1, false);

        // recycle hands the TypedArray back; it must not be read after this line.
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when the flag is set and no tint exists, so an explicit
        // tint from the attributes is kept.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Passing false removes any tint, including one set explicitly.
            setButtonTintList(null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and reused afterwards; later calls return the cached list without
        // reading the theme again.
        if (materialTintList == null) {
            int colorControlActivated =
                    y6_2.f(
                            this, R.attr.colorControlActivated);
            int colorSurface =
                    y6_2.f(this, R.attr.colorSurface);
            int colorOnSurface =
                    y6_2.f(this, R.attr.colorOnSurface);

            int[] checkboxColorsList = new int[CHECKBOX_STATES.length];
            // Arguments per state: checked and enabled pairs colorSurface with
            // colorControlActivated at 1; unchecked and enabled pairs it with colorOnSurface at
            // 0.54; both disabled states pair it with colorOnSurface at 0.38.
            checkboxColorsList[0] = y6_2.g(colorSurface, colorControlActivated, 1f);
            checkboxColorsList[1] = y6_2.g(colorSurface, colorOnSurface, 0.54f);
            checkboxColorsList[2] = y6_2.g(colorSurface, colorOnSurface, 0.38f);
            checkboxColorsList[3] = y6_2.g(colorSurface, colorOnSurface, 0.38f);

            materialTintList = new ColorStateList(CHECKBOX_STATES, checkboxColorsList);
        }

        return materialTintList;
    }
}
