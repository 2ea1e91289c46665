/*
 * Callbacks the top-up plan presenter uses to drive its screen, besides PresenterView's handling
 * of TupUpPlanInfo.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.OrderInfo;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import app.mvp.PresenterView;

import java.util.ArrayList;

public interface TopUpPlanView extends PresenterView<TupUpPlanInfo> {
    void setAvailablePayments(ArrayList<Integer> paymentItems);
    /** The page's login button (CartTopUpPlanBinding click ids 1 and 2). */
    void openLogin();

    void showDialog(String msg);

    /**
     * TopUpPlanCallback calls this with true and the OrderInfo from its reply.
     */
    void openPaymentPage(boolean isPaymentNeeded, OrderInfo orderInfo);

    void showError(String err);

}
