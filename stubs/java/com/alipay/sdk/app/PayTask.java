// Stand-in for the Alipay SDK payment task (not served): answers "cancelled by the user" unless a
// test sets nextResult first.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** The raw result the next pay call returns; tests may set it. */
    public static String nextResult = "resultStatus={6001};memo={Cancelled by user};result={}";

    public final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Ignores its arguments; Alipay's pay runs the payment.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return nextResult;
    }
}
