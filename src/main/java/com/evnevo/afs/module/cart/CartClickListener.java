/*
 * Routes a click from the checkout payment screen by an integer type. Type 0 opens the order
 * summary, passing the fragment's selected payment, order, top-up flag, points earned and
 * discount. Any other type shows a popup about points earned. The fragment's fields are read when
 * the click happens, so the summary gets the values the fragment holds at that moment.
 */
package com.evnevo.afs.module.cart;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import app.ui2.ConfirmPopup;

import com.fortress.sim.R;

public final class CartClickListener implements View.OnClickListener {
    public final int type;
    public final CheckoutPaymentFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                fragment.pushFragment(OrderSummaryFragment.newInstance(
                        fragment.paymentsAdapter.getSelectedPayment(),
                        fragment.orderInfo,
                        fragment.isTopUp,
                        fragment.mbPointEarned,
                        fragment.totalDiscount));
                return;
            }
            default: {
                // Every non-zero type reaches this branch, and the dismiss listener attached below
                // is built for this fragment.
                PopupWindow popup = new ConfirmPopup(
                        fragment.getHostActivity(),
                        0,
                        fragment.getString(R.string.mb_points_earned_title),
                        fragment.getString(R.string.money_back_earned_msg),
                        "",
                        "OK",
                        new EmptyPopupCallback(fragment));
                popup.setOnDismissListener(new PopupDismissListener(fragment));
                popup.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
                // Dims the fragment to 0.4 while the popup is open; PopupDismissListener type 0
                // sets it back to 1.0 on dismiss.
                fragment.setDialogAlpha(0.4F);
                return;
            }
        }
    }

    public CartClickListener(CheckoutPaymentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
