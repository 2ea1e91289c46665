package app.mvp;

import display.DataView;

/**
 * View side of the MVP pair. VM is the type of data it displays.
 */
public interface PresenterView<VM> extends DataView {

    /** The presenter's data changed (sim pages). */
    default void onModelChanged(VM model) {
    }
}
