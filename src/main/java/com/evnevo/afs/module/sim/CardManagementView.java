package com.evnevo.afs.module.sim;

import java.util.List;

import app.mvp.PresenterView;

/**
 * View contract for the card management screen, covering toasts, menu setup and the choice of
 * payment options.
 */
public interface CardManagementView extends PresenterView<Object> {

  void showToast(String s);

  void addMenuItems();

  void showNoPaymentMessage();

  void showPaymentOptions(List<Integer> payments, int maxTopUpAmount);
}
