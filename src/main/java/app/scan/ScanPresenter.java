/*
 * Scan-screen presenter that adds nothing to BasePresenter beyond being built with the
 * ScanContract view.
 */
package app.scan;

import app.mvp.BasePresenter;

public class ScanPresenter extends BasePresenter<Object, ScanContract> {

    public ScanPresenter(ScanContract m) {
        super(m);
    }
}
