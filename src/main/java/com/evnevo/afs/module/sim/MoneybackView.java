/*
 * View callbacks for the MoneyBack steps: one for success and one for error.
 */
package com.evnevo.afs.module.sim;

import app.mvp.PresenterView;

public interface MoneybackView extends PresenterView<AddValueView> {

  void showMoneybackSuccess();

  void showMoneybackError();
}
