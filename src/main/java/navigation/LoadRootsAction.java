/*
 * Captures the arguments of one loadRoots call so the tab pages can be added through
 * FragmentSwitcher.enqueue, either immediately on the main thread or posted there later.
 */
package navigation;

import androidx.fragment.app.FragmentManager;

/**
 * Queued action: loads several pages into one container and shows one (the bottom tabs).
 */
public class LoadRootsAction implements Runnable {

    public final FragmentSwitcher switcher;
    public final int action;
    public final FragmentManager fragmentManager;
    public final ApiRequestParams[] fragments;
    public final int containerId;
    public final int showPosition;

    public LoadRootsAction(FragmentSwitcher switcher, int action, FragmentManager fragmentManager,
                           ApiRequestParams[] fragments, int containerId, int showPosition) {
        this.switcher = switcher;
        this.action = action;
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        this.showPosition = showPosition;
    }

    @Override
    public void run() {
        // showPosition picks the visible tab; for example, 0 with three pages shows the first and
        // adds the other two hidden.
        switcher.loadRoots(fragmentManager, containerId, showPosition, fragments);
    }
}
