package app.mvp;

import display.DataView;

/**
 * View side of the MVP pair. VM is the type of data it displays.
 */
public interface PresenterView<VM> extends DataView {

    // The data calls; a page overrides the ones it shows.

    default void showData(VM data) {
    }

    default void onDataLoaded(VM data) {
    }

    default void bindData(VM data) {
    }
}
