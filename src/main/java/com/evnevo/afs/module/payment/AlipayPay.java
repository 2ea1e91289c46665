/*
 * Alipay payment. startPay asks the server for a signed order string keyed by the pay order's
 * request id, then hands that string to a DispatchTask on a new thread. It relies on payOrder
 * already being set, which BasePay.createOrderAndPay ensures before it calls startPay. Request
 * failures and empty strings both reach the view as errors.
 */
package com.evnevo.afs.module.payment;

import android.text.TextUtils;

import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;

import dispatch.DispatchTask;

public class AlipayPay extends BasePay {

    public AlipayPay(PayView view, String orderId) {
        super(view, orderId);
    }

    public AlipayPay(PayView view, int orderType) {
        super(view, orderType);
    }

    @Override
    public void startPay() {
        ApiManage.getInstance().getAlipayOder(view,
                payOrder.getRequestId(),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        String signOrderInfo = (String) ((ApiResponse) o).getData();
                        // A null or empty signed string is reported through fail, and no thread is
                        // started.
                        if (TextUtils.isEmpty(signOrderInfo)) {
                            fail("signOrderInfo is null");
                            return;
                        }
                        // The task runs on its own thread, so this callback returns without
                        // waiting for the DispatchTask to finish.
                        new Thread(new DispatchTask(AlipayPay.this, signOrderInfo)).start();

                    }

                    @Override
                    public void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.hideLoading();
                    }

                    @Override
                    public void handleFailByChild(String code, String message) {
                        super.handleFailByChild(code, message);
                        view.showError(message);
                    }

                    @Override
                    public int failMode() {
                        return 1;
                    }
                }
        );
    }

}
