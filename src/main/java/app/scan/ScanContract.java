package app.scan;

import app.mvp.PresenterView;

/**
 * Adds no methods beyond the generic presenter view.
 */
public interface ScanContract extends PresenterView<Object> {
}
