// Stand-in for the swipe-back layout of the Fragmentation library (not served): a plain
// FrameLayout that wraps a page's content. The app turns the edge-swipe gesture off on every page,
// so this stand-in keeps the flag and draws no swipe.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SwipeBackLayout extends FrameLayout {

    /** Set once the wrapped fragment's view is being destroyed. */
    public boolean B;

    /** The fragment whose content this layout wraps. */
    public Object s;

    /** The wrapped content view. */
    public View r;

    /** The fragment shown beneath while swiping (hidden again when the page is hidden). */
    public Fragment t;

    public Activity activity;

    public boolean enableGesture = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    /** Attaches the layout to an activity's window. */
    public void a(Activity activity) {
        this.activity = activity;
    }
}
