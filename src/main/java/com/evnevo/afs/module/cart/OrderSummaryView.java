/*
 * Screen callbacks for the order summary; OrderUserSimValueCallback calls onSimValueUpdated on
 * success and picks showSpecialError or showOrderError by error code.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.OrderSummaryBean;
import com.evnevo.afs.net.MerchantInfo;

import app.mvp.PresenterView;

public interface OrderSummaryView extends PresenterView<OrderSummaryBean> {
    void showOrderError(String msg, String code);
    void showSpecialError(String msg, String code);
    void showMerchantInfo(MerchantInfo merchantInfo);
    void onSimValueUpdated();

    void showData(OrderSummaryBean data);
}
