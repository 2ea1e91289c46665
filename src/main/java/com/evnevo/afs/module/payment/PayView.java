/*
 * Screen callbacks the pay classes use to show progress, errors, retries, cancellation and
 * success, and to get their Activity.
 */
package com.evnevo.afs.module.payment;

import android.app.Activity;

public interface PayView {
    void showLoading();

    void hideLoading();

    void openCashier(String requestId);

    void showError(String string);

    void showRetry(String string, String orderId, String responseString);

    void onCanceled(String string);

    void onPaySuccess();

    Activity getActivity();
}
