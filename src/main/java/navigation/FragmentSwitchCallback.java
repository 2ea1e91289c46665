/*
 * Wraps one showHide call as a Runnable so it can be passed to FragmentSwitcher.enqueue and run on
 * the main thread, either immediately or later.
 */
package navigation;

import androidx.fragment.app.FragmentManager;

/**
 * Queued action: shows one page of a manager and hides another (or all others when null).
 */
public class FragmentSwitchCallback implements Runnable {

    public final FragmentSwitcher switcher;
    public final FragmentManager fragmentManager;
    public final ApiRequestParams show;
    public final ApiRequestParams hide;

    public FragmentSwitchCallback(FragmentSwitcher switcher, FragmentManager fragmentManager,
                                  ApiRequestParams show, ApiRequestParams hide) {
        this.switcher = switcher;
        this.fragmentManager = fragmentManager;
        this.show = show;
        this.hide = hide;
    }

    @Override
    public void run() {
        // Uses the manager and pages fixed at construction, whatever state they are in when the
        // action runs.
        switcher.showHide(fragmentManager, show, hide);
    }
}
