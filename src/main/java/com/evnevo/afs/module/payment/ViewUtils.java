/*
 * Static helpers with no state. setupFeeText writes the fee note into a TextView, and
 * getPaymentIcon maps a payment type number to a drawable resource id.
 */
package com.evnevo.afs.module.payment;

import android.widget.TextView;

import com.fortress.sim.R;

import app.ui.BaseFragment;

/**
 * What the order summary pages show about the chosen payment method: its icon and the fee note
 * under the payment details (the cart's and the add-value summary use the same two calls).
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The note that the payment carries no handling fee, in the page's language. */
    public static void setupFeeText(BaseFragment fragment, TextView feeText) {
        // Skipped when there is no view, or when the fragment has no context, as before attach or
        // after detach, because the string lookup needs one.
        if (feeText != null && fragment.getContext() != null) {
            feeText.setText(fragment.getString(R.string.payment_fee_note));
        }
    }

    /** The icon of a payment type: 1 Visa, 2 Mastercard, 3 Google Pay, 4 Alipay; 0 for others. */
    public static int getPaymentIcon(int paymentType) {
        switch (paymentType) {
            case 1:
                return R.mipmap.ic_pay_visa;
            case 2:
                return R.mipmap.ic_pay_master;
            case 3:
                return R.drawable.google_pay_mark;
            case 4:
                return R.mipmap.ic_pay_ali;
            default:
                // 0 is not a valid resource id, so callers get no icon for unknown types such as
                // 5.
                return 0;
        }
    }
}
