/*
 * Handles the server reply to the Google Pay token submission. On success it posts a pay event,
 * then queries the pay order's status with a PayOrderStatusCallback, which decides the final
 * outcome. On failure the message goes through GooglePay.fail, and loading is hidden in onFinish.
 */
package com.evnevo.afs.module.payment;

import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiManage;

public class GooglePayCallback extends ApiCallback {

    public final GooglePay googlePay;

    public GooglePayCallback(GooglePay googlePay) {
        this.googlePay = googlePay;
    }

    @Override
    public int failMode() {
        return 1;
    }

    @Override
    public void onStart() {
        googlePay.view.showLoading();
    }

    @Override
    public void onSuccess(Object o) {
        googlePay.postPayEvent();
        ApiManage.getInstance().getPayOderStatus(googlePay.view,
                googlePay.payOrder.getRequestId(), new PayOrderStatusCallback(googlePay));
    }

    @Override
    public void handleFailByChild(String code, String message) {
        super.handleFailByChild(code, message);
        googlePay.fail(message);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        googlePay.view.hideLoading();
    }
}
