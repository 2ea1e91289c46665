/*
 * Handles clicks on the order summary screen, with type picking the action: 0 submits payment, 1
 * opens the refund policy, 2 fetches and shows the auto-renew terms, and any other value shows a
 * points-earned popup with the screen dimmed until it closes.
 */
package com.evnevo.afs.module.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.fortress.sim.R;
import com.evnevo.afs.net.ApiManage;

import app.more.ui.RefundPolicyFragment;

import app.ui2.ConfirmPopup;

public final class CartClickListener2 implements View.OnClickListener {
    public final OrderSummaryFragment fragment;
    public final int type;

    public CartClickListener2(OrderSummaryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                // Payment type 5 pays with SIM value: the order is charged through
                // OrderUserSimValueCallback, which clears hasLoaded again on success or failure so
                // the next click can send.
                if(fragment.paymentType == 5) {
                    OrderSummaryContract$IPresenter presenter = fragment.presenter;
                    String orderNo = fragment.orderInfo.getOrderNo();
                    // Skip while a previous request is still running
                    if (!presenter.hasLoaded) {
                        presenter.hasLoaded = true;
                        ApiManage.getInstance().orderUserSimValue(presenter.getView(), orderNo, new OrderUserSimValueCallback(presenter, presenter));
                    }
                } else {
                    // Types 1 to 4 hand off to the payment helper; any other payment type, or a
                    // null helper, makes the click do nothing.
                    if(fragment.paymentType == 1 || fragment.paymentType == 2 || fragment.paymentType == 4 || fragment.paymentType == 3) {
                        if(fragment.paymentHelper != null) {
                            fragment.paymentHelper.createOrderAndPay();
                        }
                    }
                    break;
                }
                break;
            case 1:
                RefundPolicyFragment refundPolicyFragment = new RefundPolicyFragment();
                refundPolicyFragment.setArguments(new Bundle());
                fragment.pushFragment(refundPolicyFragment);
                break;
            case 2:
                // The request is tied to the fragment's view, and AutoRenewDetailCallback2 opens
                // the terms page when it succeeds.
                ApiManage.getInstance().getAutoRenewDetail(fragment.getView(), new AutoRenewDetailCallback2(fragment));
                break;
            default:
                PopupWindow window = new ConfirmPopup(fragment.getBaseActivity(), 0, fragment.getString(R.string.mb_points_earned_title),
                        fragment.getString(R.string.money_back_earned_msg), "", "OK", new EmptyPopupListener(fragment));
                // The dimming to 0.4 below is undone by this dismiss listener, which sets the
                // alpha back to 1.
                window.setOnDismissListener(new CartPopupDismissListener(fragment, 0));
                window.showAtLocation(fragment.getView(), 83, 0, 0);
                fragment.setDialogAlpha(0.4F);
        }

    }
}
