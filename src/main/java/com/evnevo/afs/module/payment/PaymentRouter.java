/*
 * Builds the argument Bundle for a PaymentWebFragment and pushes the fragment onto the current
 * fragment's stack, so every route to the card payment page goes through openPaymentPage.
 */
package com.evnevo.afs.module.payment;

import android.os.Bundle;

import com.fortress.sim.R;

import java.util.ArrayList;

import app.ui.BaseFragment;

/**
 * The card payment page when the gateway's web page is off (get_enets answers isOff "1"): the
 * payment page posts the request id to the eNETS/MPGS pay address instead of loading the
 * wirecard page, and ends the same way (PaymentWebFragment reads its result from the redirect).
 */
public final class PaymentRouter {

    private PaymentRouter() {
    }

    public static void openPaymentPage(BaseFragment currentFragment, int from, int payment,
                                       Integer addValueLimit, ArrayList<Integer> addValuePayments,
                                       String orderNo, String refNo, String requestId, boolean isTopUp) {
        int titleResId;
        // A top-up always uses the top-up title. Otherwise a from of 2 picks the SIM title and
        // anything else picks the cart title.
        if (isTopUp) {
            titleResId = R.string.top_up_plan_title;
        } else {
            titleResId = (2 == from ? R.string.sim_title_payment_gateway
                    : R.string.cart_title_payment_gateway);
        }
        PaymentWebFragment fragment = new PaymentWebFragment();
        Bundle args = new Bundle();
        // The request id is sent both as the form body "requestId=<id>" and separately as
        // "request_id". It is appended as given, and a null id becomes the text "null".
        args.putString("postdata", "requestId=" + requestId);
        args.putString("title", currentFragment.getString(titleResId));
        args.putBoolean("back_enable", false);
        args.putInt("payment", payment);
        args.putInt("from", from);
        args.putString("request_id", requestId);
        // Optional values are put only when non-null, so the reader sees them as absent rather
        // than as 0 or null.
        if (addValueLimit != null) {
            args.putInt("add_value_limit", addValueLimit);
        }
        if (addValuePayments != null) {
            args.putIntegerArrayList("add_value_payments", addValuePayments);
        }
        args.putString("order_no", orderNo);
        args.putString("ref_no", refNo);
        fragment.setArguments(args);
        currentFragment.pushFragment(fragment);
    }
}
