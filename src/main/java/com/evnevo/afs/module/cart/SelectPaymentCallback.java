/*
 * Presenter that ties SelectCheckOutPaymentBean data to a SelectPaymentView and adds nothing to
 * BasePresenter but its constructor.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.SelectCheckOutPaymentBean;

import app.mvp.BasePresenter;

public class SelectPaymentCallback
    extends BasePresenter<SelectCheckOutPaymentBean, SelectPaymentView> {

  public SelectPaymentCallback(SelectPaymentView iView) {
    super(iView);
  }
}
