/*
 * Click listener for the add-value order summary screen, where the kind passed to the constructor
 * picks the action: 0 starts payment, 1 opens the refund policy page, and any other value shows an
 * earned-points popup. Payment goes through the fragment's BasePay: when an order id already
 * exists that BasePay pays directly, otherwise a new add-value order is requested and
 * AddValueOrderCallback continues with the same BasePay. The popup path works with
 * PopupDismissListener, which restores the alpha that is lowered when the popup is shown.
 */
package com.evnevo.afs.module.sim;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import app.ui2.ConfirmPopup;
import com.fortress.sim.R;
import com.evnevo.afs.module.payment.AddValueOrderCallback;
import com.evnevo.afs.module.payment.BasePay;
import com.evnevo.afs.net.ApiManage;
import app.more.ui.RefundPolicyFragment;

import java.util.Objects;

public final class OrderSummaryClickListener implements View.OnClickListener {
    public final int kind;
    public final AddValueOrderSummaryFragment owner;

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddValueOrderSummaryFragment addValueOrderSummaryFragment = this.owner;
                BasePay basePay = addValueOrderSummaryFragment.paymentMethod;
                // With no payment method set, the click does nothing.
                if (basePay != null) {
                    // A non-empty orderId means an order already exists, so createOrderAndPay is
                    // called instead of requesting another order.
                    if (!TextUtils.isEmpty(basePay.orderId)) {
                        basePay.createOrderAndPay();
                        return;
                    }
                    // The new order is built from the BasePay's view, mode, scene, subType and
                    // payType.
                    ApiManage.getInstance().createAddValueOrder(basePay.view, basePay.mode, basePay.scene, basePay.subType, basePay.payType, new AddValueOrderCallback(basePay));
                    return;
                }
                return;
            case 1:
                AddValueOrderSummaryFragment addValueOrderSummaryFragment2 = this.owner;
                Objects.requireNonNull(addValueOrderSummaryFragment2);
                RefundPolicyFragment fragment = new RefundPolicyFragment();
                fragment.setArguments(new Bundle());
                addValueOrderSummaryFragment2.pushFragment(fragment);
                return;
            default:
                AddValueOrderSummaryFragment addValueOrderSummaryFragment3 = this.owner;
                Objects.requireNonNull(addValueOrderSummaryFragment3);
                PopupWindow confirmPopup = new ConfirmPopup(addValueOrderSummaryFragment3.getHostContext(), 0, addValueOrderSummaryFragment3.getString(R.string.mb_points_earned_title), addValueOrderSummaryFragment3.getString(R.string.money_back_earned_msg), "", addValueOrderSummaryFragment3.getString(R.string.app_ok), new NoOpDialogListener(addValueOrderSummaryFragment3));
                // The kind 0 dismiss listener sets the alpha back to 1.0f, undoing the 0.4f
                // applied below.
                confirmPopup.setOnDismissListener(new PopupDismissListener(addValueOrderSummaryFragment3, 0));
                confirmPopup.showAtLocation(addValueOrderSummaryFragment3.getView(), 83, 0, 0);
                // Applied after the popup is shown and reset to 1.0f by PopupDismissListener when
                // the popup closes.
                addValueOrderSummaryFragment3.setDialogAlpha(0.4f);
                return;
        }
    }

    public OrderSummaryClickListener(AddValueOrderSummaryFragment addValueOrderSummaryFragment, int i) {
        this.kind = i;
        this.owner = addValueOrderSummaryFragment;
    }
}
