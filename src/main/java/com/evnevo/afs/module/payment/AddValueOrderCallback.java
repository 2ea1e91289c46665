/*
 * Handles the server reply to an add-value order request. On success it stores the returned order
 * id on the shared BasePay and continues into createOrderAndPay; otherwise it reports the error
 * through the pay's view. Loading is shown in onStart and hidden in onFinish, around the request.
 */
package com.evnevo.afs.module.payment;

import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiResponse;

import logging.Logger;

public class AddValueOrderCallback extends ApiCallback {

    public final BasePay pay;

    public AddValueOrderCallback(BasePay pay) {
        this.pay = pay;
    }

    @Override
    public int failMode() {
        return 1;
    }

    @Override
    public void onStart() {
        pay.view.showLoading();
    }

    @Override
    public void onSuccess(Object o) {
        // The response data is cast to String, so the server must return the order id as a plain
        // string.
        String order = (String) ((ApiResponse) o).getData();
        // A null order id stops the flow here, so no pay order is created.
        if (order != null) {
            pay.orderId = order;
            pay.createOrderAndPay();
        } else {
            String msg = "createAddValueOrder return data is null ";
            Logger.log("BasePay", msg);
            pay.view.showError(msg);
        }
    }

    @Override
    public void handleFailByChild(String code, String message) {
        super.handleFailByChild(code, message);
        pay.view.showError(message);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        pay.view.hideLoading();
    }
}
