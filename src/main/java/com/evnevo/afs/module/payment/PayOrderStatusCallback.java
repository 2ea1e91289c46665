/*
 * Final step of a payment: reads the server's pay order status reply for any BasePay. A reply
 * whose order has status 2 tells the view the payment succeeded, and any other reply becomes a
 * failure message. Request failures choose between a retry prompt and an error according to the
 * code. Both success and failure paths post a pay event.
 */
package com.evnevo.afs.module.payment;

import com.evnevo.afs.module.payment.bean.PayOrder;
import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiResponse;

public class PayOrderStatusCallback extends ApiCallback {

    public final BasePay pay;

    public PayOrderStatusCallback(BasePay pay) {
        this.pay = pay;
    }

    @Override
    public int failMode() {
        return 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        pay.view.showLoading();
    }

    @Override
    public void onSuccess(Object o) {
        ApiResponse response = (ApiResponse) o;
        pay.postPayEvent();
        PayOrder payOrder = (PayOrder) response.getData();
        // Only a non-null order with status 2 counts as paid; a null order or any other status
        // reports the response status message.
        if (payOrder != null && 2 == payOrder.getStatus()) {
            pay.postPayEvent();
            pay.view.onPaySuccess();
        } else {
            pay.fail(response.getStatus().getMessage());
        }
    }

    @Override
    public void handleFailByChild(String code, String message) {
        super.handleFailByChild(code, message);
        pay.postPayEvent();
        String responseString = code;
        // These failure codes offer the user a retry instead of a plain error
        if ("200019".equals(responseString)
                || "200022".equals(responseString)
                || "200028".equals(responseString)
                || "200033".equals(responseString)) {
            pay.view.showRetry(message, pay.orderId, responseString);
        } else if ("200018".equals(responseString) && pay instanceof AlipayPay) {
            pay.view.showRetry(message, pay.orderId, responseString);
        } else {
            pay.view.showError(message);
        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
        pay.view.hideLoading();
    }
}
