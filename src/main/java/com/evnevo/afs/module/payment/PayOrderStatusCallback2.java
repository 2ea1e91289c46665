/*
 * Handles the reply to the payment-status query that PaymentWebFragment sends after the gateway
 * page reports success. onStart shows the fragment's loading indicator. onSuccess hides it, then
 * either pushes a result screen or falls back to the fragment's reference popup. The three failure
 * codes handled in onFailed also hide it and push a failure screen. The order number passed on is
 * read from the fragment's arguments, so the fragment must have been created through
 * openPaymentPage.
 */
package com.evnevo.afs.module.payment;

import android.os.Bundle;

import com.evnevo.afs.module.payment.bean.PayOrder;
import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiResponse;

public class PayOrderStatusCallback2 extends ApiCallback {
        public final PaymentWebFragment paymentFragment;

    public PayOrderStatusCallback2(PaymentWebFragment paymentFragment2) {
        this.paymentFragment = paymentFragment2;
    }

    public void onStart() {
        this.paymentFragment.showLoading2();
    }

    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        this.paymentFragment.hideLoading2();
        if (apiResponse.getData() != null) {
            PayOrder userInfo2 = (PayOrder) apiResponse.getData();
            // Status 2 is the paid state. Any other status, and a reply with no data, ends in the
            // reference popup instead of a result screen.
            if (2 == userInfo2.getStatus()) {
                String orderNo = "";
                Bundle bundle = this.paymentFragment.getArguments();
                if (bundle != null) {
                    orderNo = bundle.getString("order_no");
                }
                PaymentWebFragment paymentFragment2 = this.paymentFragment;
                PaymentWebFragment paymentWebFragment = this.paymentFragment;
                int resultType = 0;
                // resultType is 1 only when the payment was started from source 2, otherwise 0.
                // For example, fromSource 1 gives PaymentResultFragment.newInstance(0, orderNo).
                if (paymentWebFragment.fromSource == 2) {
                    resultType = 1;
                }

                paymentFragment2.pushFragment(PaymentResultFragment.newInstance(resultType, orderNo));
                return;
            } else {
                apiResponse.getData();
                ((PayOrder) apiResponse.getData()).getStatus();
                this.paymentFragment.showReferencePopup();
                return;
            }
        }

        this.paymentFragment.showReferencePopup();
    }

    public void onFailed(String code, String msg) {
        // Only these three codes lead to the failure screen, which receives the source, message,
        // order number and code. Every other code goes to the base callback's handling, and this
        // method does not hide the loading indicator for them.
        if ("200019".equals(code) || "200022".equals(code) || "200028".equals(code)) {
            this.paymentFragment.hideLoading2();
            String orderNo = "";
            Bundle bundle = this.paymentFragment.getArguments();
            if (bundle != null) {
                orderNo = bundle.getString("order_no");
            }
            PaymentWebFragment paymentWebFragment = this.paymentFragment;
            paymentWebFragment.pushFragment(PaymentFailFragment.newInstance(paymentWebFragment.fromSource, msg, orderNo, code));
            return;
        }
        super.onFailed(code, msg);
    }
}
