/*
 * Collects the app's generated styleable arrays under fixed names. The custom views pass them to
 * obtainStyledAttributes and read each attribute by the index listed beside its array.
 */
package z9;

import com.fortress.sim.R;

/**
 * The attribute arrays the custom views read with obtainStyledAttributes; the views index them
 * by position, which follows the order the attributes are declared in values/bind_attrs.xml.
 */
public final class StyleableIds {

    /** 0 left font, 1 right font, 2 font of both. */
    public static final int[] FONT_ATTRS = R.styleable.AFSFont;

    /** 0 unselected background, 1 unselected text colour, 2 selector on, 3 underline,
     *  4 selected background, 5 selected text colour, 6 font. */
    public static final int[] TEXT_VIEW_ATTRS = R.styleable.AFSTextView;

    /** 0 font. */
    public static final int[] BUTTON_ATTRS = R.styleable.AFSMaterialButton;

    /** 0 icon, 1 icon tint. */
    public static final int[] TOOLBAR_ICON_ATTRS = R.styleable.ToolbarIconView;

    /**
     * Constants only, so the class is never instantiated.
     */
    private StyleableIds() {
    }
}
