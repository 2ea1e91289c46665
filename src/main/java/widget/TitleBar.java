/*
 * Builds the page title bar as a RelativeLayout that inflates its own layout, keeps its five child
 * views in fields and routes their taps to one TitleBarListener set by the page. Each tap calls
 * several listener methods in a fixed order, so a page overrides whichever names it uses and the
 * rest do nothing by default. The back icon is the exception: if the page overrides none of its
 * names, the bar walks up its context to the Activity and calls onBackPressed. Setters show or
 * hide the icons and texts, and getters expose the views to pages that style them directly.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fortress.sim.R;

/**
 * The page title bar: a back icon at the start, a centred title, and at the end a text, an icon
 * and a second icon. Taps go to the page's TitleBarListener.
 */
public class TitleBar extends RelativeLayout {

    public final ImageView leftIconView;
    public final TextView titleTextView;
    public final TextView titleRightTextView;
    public final ImageView rightIconView;
    public final ImageView rightExtendIconView;

    /**
     * Null until setOnTitleBarClickListener is called. Every tap handler checks it, and on the
     * back icon a null listener means going back.
     */
    public TitleBarListener listener;

    /**
     * For use from code, so there are no XML attributes.
     */
    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below find them. Each id must exist in view_title_bar, or the setOnClickListener calls
        // fail on null.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        leftIconView = findViewById(R.id.title_bar_left_icon);
        titleTextView = findViewById(R.id.title_bar_title);
        titleRightTextView = findViewById(R.id.title_bar_right_text);
        rightIconView = findViewById(R.id.title_bar_right_icon);
        rightExtendIconView = findViewById(R.id.title_bar_right_extend_icon);
        // Decided on each tap, so a listener set later is honoured. When the page overrides any of
        // the four names, all four are called in this order, so a page that overrides two of them
        // hears both.
        leftIconView.setOnClickListener(v -> {
            if (!handlesLeftClick(listener)) {
                goBack();
            } else {
                listener.onLeftClick();
                listener.onBackClick();
                listener.onLeftIconClick();
                listener.handleBack();
            }
        });
        // A title tap calls onTitleClick, then onNothing.
        titleTextView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick();
                listener.onNothing();
            }
        });
        titleRightTextView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightTextClick();
            }
        });
        // A right-icon tap calls onRightClick, then shareDestination.
        rightIconView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick();
                listener.shareDestination();
            }
        });
        // A tap on the second right icon calls all seven names in this order.
        rightExtendIconView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightSecondClick();
                listener.onSecondRightClick();
                listener.onSecondaryClick();
                listener.onMiddleClick();
                listener.onMenuClick();
                listener.onSearchClick();
                listener.onCartRequested();
            }
        });
    }

    /** Whether the listener overrides one of the back icon's names (pages that mean it to do something of their own). */
    private static boolean handlesLeftClick(TitleBarListener listener) {
        if (listener == null) {
            return false;
        }
        // getMethod also finds inherited default methods. Their declaring class stays
        // TitleBarListener unless some class in the listener's hierarchy overrides them, so a bare
        // OnTitleBarClickListener with no overrides counts as handling nothing.
        for (String name : new String[]{"onLeftClick", "onBackClick", "onLeftIconClick", "handleBack"}) {
            try {
                if (listener.getClass().getMethod(name).getDeclaringClass() != TitleBarListener.class) {
                    return true;
                }
            } catch (NoSuchMethodException e) {
                // every listener has the four names
            }
        }
        return false;
    }

    /** The back icon of a page that gives it nothing of its own: back, as the device's back key. */
    private void goBack() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a ContextThemeWrapper, until an Activity is
        // reached. If the chain ends without one, the tap does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    public void setOnTitleBarClickListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitleText(CharSequence title) {
        titleTextView.setText(title);
    }

    public void setLeftIcon(int resId) {
        leftIconView.setImageResource(resId);
        // Resource id 0 clears the image and hides the view, which then takes no space.
        leftIconView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setRightIcon(int resId) {
        rightIconView.setImageResource(resId);
        rightIconView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setRightExtendIcon(int resId) {
        rightExtendIconView.setImageResource(resId);
        rightExtendIconView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setTitleRightText(CharSequence text) {
        titleRightTextView.setText(text);
        // Always shows the text view, even for an empty text.
        titleRightTextView.setVisibility(View.VISIBLE);
    }

    public void setRightVisible(boolean visible) {
        rightIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The right text (the edit-mode action). */
    public void setEditVisible(boolean visible) {
        titleRightTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The right icon (the action outside edit mode). */
    public void setAddVisible(boolean visible) {
        // Same view and same effect as setRightVisible.
        setRightVisible(visible);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public TextView getTitleRightTextView() {
        return titleRightTextView;
    }

    public ImageView getRightIconImageView() {
        return rightIconView;
    }

    public ImageView getRightExtendIconImageView() {
        return rightExtendIconView;
    }

    /**
     * Taps on the title bar. Every tap has a do-nothing default; a page overrides the ones it
     * uses. The back icon calls onLeftClick, onBackClick and onLeftIconClick (pages use one of
     * them; a page that overrides none goes back, as with the device's back key), the second icon
     * calls each name pages give it.
     */
    public interface TitleBarListener {

        default void onLeftClick() {
        }

        /**
         * Also called by the back icon, after the other three, and counted by handlesLeftClick.
         */
        default void handleBack() {
        }

        // A page's retry/cancel prompt (ProductListCallback) answers under these names.
        default void onRetry() {
        }

        default void onCancel() {
        }

        default void onComplete() {
        }

        default void onDismiss() {
        }

        /**
         * Called by a title tap, after onTitleClick.
         */
        default void onNothing() {
        }

        /** The right icon (share on the destination page). */
        default void shareDestination() {
        }

        /** The second right icon (cart on the destination page). */
        default void onCartRequested() {
        }

        default void onBackClick() {
        }

        default void onLeftIconClick() {
        }

        default void onTitleClick() {
        }

        default void onTitleDoubleClick() {
        }

        default void onRightTextClick() {
        }

        default void onRightClick() {
        }

        default void onRightSecondClick() {
        }

        default void onSecondRightClick() {
        }

        default void onSecondaryClick() {
        }

        default void onMiddleClick() {
        }

        default void onMenuClick() {
        }

        default void onSearchClick() {
        }
    }

    /** The same listener under the name some pages use. */
    public interface OnTitleBarClickListener extends TitleBarListener {
    }
}
