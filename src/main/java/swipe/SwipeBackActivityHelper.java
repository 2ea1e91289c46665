/*
 * Keeps an activity together with its swipe-back layout.
 */
package swipe;

import base.BaseActivity;

import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * Swipe-back state of one activity: the activity and the layout SwipeBackActivity builds for it.
 */
public class SwipeBackActivityHelper {

    public final BaseActivity activity;

    /**
     * Null until a layout is assigned; the constructor sets only the activity.
     */
    public SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(BaseActivity activity) {
        this.activity = activity;
    }
}
