/*
 * A deferred task that, if the fragment is still attached when it runs, selects the bottom-menu
 * entry held in selectedMenuId.
 */
package app.main;

/**
 * The main screen's start: selects the tab it was opened on (readArguments), as a tap on that
 * tab would. MainFragment runs it at once after the splash, otherwise after a short delay.
 */
public final class MainStartAction implements Runnable {

    public final MainFragment fragment;

    public MainStartAction(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.clickBottomMenu(fragment.selectedMenuId);
        }
    }
}
