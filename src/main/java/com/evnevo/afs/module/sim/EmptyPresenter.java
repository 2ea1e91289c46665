package com.evnevo.afs.module.sim;

import app.mvp.BasePresenter;

/**
 * A presenter with no view attached.
 */
public class EmptyPresenter extends BasePresenter<Object, Object> {
  public static final int DEFAULT_VALUE = 0;

  protected EmptyPresenter() {
    super(null);
  }
}
