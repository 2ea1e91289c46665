package com.evnevo.afs.module.sim;

import app.mvp.BasePresenter;

/**
 * Presenter built with no view attached.
 */
public class BaseSimPresenter extends BasePresenter<Object, Object> {
    public static final int DEFAULT_VALUE = 0;

    protected BaseSimPresenter() {
        super(null);
    }
}
