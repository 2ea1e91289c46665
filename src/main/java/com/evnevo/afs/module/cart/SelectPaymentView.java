/*
 * View contract for SelectCheckOutPaymentBean data that adds no methods to PresenterView.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.SelectCheckOutPaymentBean;

import app.mvp.PresenterView;

public interface SelectPaymentView extends PresenterView<SelectCheckOutPaymentBean> {}
