/*
 * Presenter built with a null view passed to its base; the protected constructor limits creation
 * to this package and subclasses.
 */
package com.evnevo.afs.module.sim;

import app.mvp.BasePresenter;
import app.mvp.PresenterView;

public class EmptyPresenter extends BasePresenter<Object, PresenterView<Object>> {
  protected EmptyPresenter() {
    super(null);
  }
}
