/*
 * Presenter base with no view; its protected constructor passes null to BasePresenter.
 */
package com.evnevo.afs.module.sim;

import app.mvp.BasePresenter;
import app.mvp.PresenterView;

public class BaseSimPresenter extends BasePresenter<Object, PresenterView<Object>> {
    protected BaseSimPresenter() {
        super(null);
    }
}
