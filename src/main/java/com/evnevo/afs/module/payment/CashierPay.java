/*
 * Cashier payment whose startPay only passes the pay order's request id to the view's openCashier,
 * so payOrder must already be set.
 */
package com.evnevo.afs.module.payment;

public class CashierPay extends BasePay {

    public CashierPay(PayView view,  String orderId) {
        super(view,  orderId);
    }

    public CashierPay(PayView view,  int orderType) {
        super(view,  orderType);
    }

    @Override
    public void startPay() {
        view.openCashier(payOrder.getRequestId());
    }
}
