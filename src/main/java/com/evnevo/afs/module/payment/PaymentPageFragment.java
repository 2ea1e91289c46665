/*
 * Entry point that hands every argument straight to PaymentRouter.openPaymentPage, which builds
 * and pushes the payment web page. The class adds nothing else to PaymentWebFragment.
 */
package com.evnevo.afs.module.payment;

import java.util.ArrayList;

import app.ui.BaseFragment;

/**
 * The card payment page used when the gateway's embedded web page is off (get_enets answers isOff
 * "1"): the request id is posted to the pay address, and the result is read from the redirect as
 * in PaymentWebFragment. The page is opened through PaymentRouter.
 */
public class PaymentPageFragment extends PaymentWebFragment {

    public static void start(BaseFragment currentFragment, int from, int payment,
                             Integer addValueLimit, ArrayList<Integer> addValuePayments,
                             String orderNo, String refNo, String requestId, boolean isTopUp) {
        // Nothing is checked here. A null addValueLimit or addValuePayments is simply left out of
        // the arguments by the router.
        PaymentRouter.openPaymentPage(currentFragment, from, payment, addValueLimit, addValuePayments,
                orderNo, refNo, requestId, isTopUp);
    }
}
