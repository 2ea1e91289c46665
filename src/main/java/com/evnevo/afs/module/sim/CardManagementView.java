/*
 * Callbacks the card management fragment provides for its presenter: toasts, the payment step
 * after a limit arrives, a no-payment message and menu handling.
 */
package com.evnevo.afs.module.sim;

import android.os.Bundle;

import java.util.List;

import app.mvp.PresenterView;

public interface CardManagementView extends PresenterView<Object> {

  void showToast(String s);

  void addMenuItems();

  void showNoPaymentMessage();

  void showPaymentOptions(List<Integer> payments, int maxTopUpAmount);

  /** After the page's views were created. */
  default void onPostCreate(Bundle savedInstanceState) {
  }
}
