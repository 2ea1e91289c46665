/*
 * View that the points refresh callback notifies after a successful refresh.
 */
package com.evnevo.afs.module.sim;

import app.mvp.PresenterView;

public interface RefreshView extends PresenterView<Object> {

  void onPointsRefreshed();
}
