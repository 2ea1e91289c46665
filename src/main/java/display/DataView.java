package display;

/**
 * What a presenter can tell its view (a page). Each call has a do-nothing default, and a page
 * overrides the ones it shows. VM is the type of the data the view shows.
 */
public interface DataView<VM> {

    default void showData(VM data) {
    }

    default void onDataLoaded(VM data) {
    }

    default void bindData(VM data) {
    }

    default void showError(String message) {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showLoading2() {
    }

    default void hideLoading2() {
    }

    /** The page came into view: load what was asked for while it was hidden. */
    default void loadPending() {
    }

    default void reloadData() {
    }

    default void onEvent(Object event) {
    }

    default void handleEvent(Object event) {
        onEvent(event);
    }

    default int getToolbarColor() {
        return 0;
    }

    default boolean showToolbar() {
        return true;
    }

    default boolean isImmersive() {
        return false;
    }
}
