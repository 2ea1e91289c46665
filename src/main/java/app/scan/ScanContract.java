package app.scan;

import app.mvp.PresenterView;

/**
 * Adds no methods beyond the generic presenter view.
 */
public interface ScanContract extends PresenterView<Object> {

    /** Opens the registration instructions (how to find the ICCID to scan). */
    default void openInstructions() {
    }

    /** The scan failed and the user asked to try again. */
    default void onRetry() {
    }

    /** Whether back leaves the scanner. */
    default boolean canGoBack() {
        return true;
    }
}
