/*
 * List adapter for choosing a payment method. The first item starts selected, and lastSelected
 * tracks the selected position. The static click handlers move the selection and redraw the old
 * and new rows. convert chooses the icon or the Google Pay layout by type, applies the selected or
 * gray border, and pads rows by position parity. Each click listener is given the adapter, the
 * item, its position and a 0 or 1 flag for the view it is attached to. getSelectedPayment reads
 * the type at lastSelected.
 */
package com.evnevo.afs.module.payment;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fortress.sim.R;

import java.util.List;

public class PaymentsAdapter
        extends BaseQuickAdapter<PaymentsAdapter.PaymentItem, BaseViewHolder> {


    /**
     * Starts at 0 to match the constructor marking the first item as selected.
     */
    private int lastSelected = 0;
    /**
     * Pixel size of 7dp, computed on the first convert call.
     */
    private int padding;

    public PaymentsAdapter(List<PaymentItem> data) {
        super(R.layout.item_payment, data);
        if (data != null && !data.isEmpty())
            data.get(0).selected = true;
    }

    public static class PaymentItem {
        public int type = 0;
        public boolean selected = false;

        public PaymentItem(int type) {
            this.type = type;
        }
    }

    public static void onGooglePayClick(PaymentsAdapter adapter, PaymentItem item, int position, View v) {
        adapter.handleGooglePayClick(item, position, v);
    }

    public static void onIconClick(PaymentsAdapter adapter, PaymentItem item, int position, View v) {
        adapter.handleIconClick(item, position, v);
    }

    private void handleGooglePayClick(PaymentItem item, int position, View v) {
        updateIcon(item, position);
    }

    private void handleIconClick(PaymentItem item, int position, View v) {
        updateIcon(item, position);
    }

    private void updateIcon(PaymentItem item, int position) {
        // Clicking the row that is already selected does nothing.
        if (position == lastSelected) return;
        item.selected = true;
        // Both rows are refreshed, so convert redraws the old one with the gray border and the new
        // one with the selected border.
        mData.get(lastSelected).selected = false;
        notifyItemChanged(lastSelected);
        notifyItemChanged(position);
        lastSelected = position;
    }

    @Override
    public void convert(BaseViewHolder helper, PaymentItem item) {
        if (padding == 0) {
            // Example: at a display density of 2.0, 7dp becomes 14 pixels.
            padding = Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, helper.itemView.getContext().getResources().getDisplayMetrics())).intValue();
        }
        int position = helper.getAdapterPosition();
        ImageView iv = helper.getView(R.id.iv_payment);
        View googlePay = helper.getView(R.id.fl_payment_google);

        int cardType = item.type;

        // Types 1, 2 and 4 have icons; any other type leaves resId at 0.
        int resId = 0;
        switch (cardType) {
            case 1:
                resId = R.mipmap.ic_pay_visa;
                break;
            case 2:
                resId = R.mipmap.ic_pay_master;
                break;
            case 4:
                resId = R.mipmap.ic_pay_ali;
                break;
        }

        int selectedBackground = R.drawable.shape_btn_blue_stroke_15;

        // Type 3 is shown with the Google Pay layout instead of an icon
        if (cardType == 3) {
            googlePay.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);

            googlePay.setBackgroundResource(item.selected ? selectedBackground
                    : R.drawable.shape_btn_gray_stroke_15);
        } else {
            googlePay.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);

            iv.setBackgroundResource(item.selected ? selectedBackground
                    : R.drawable.shape_btn_gray_stroke_15);
            iv.setImageResource(resId);
        }

        int itemPosition = helper.getAdapterPosition();
        // Example: position 0 gets left 0 and right padding, position 1 gets left padding and
        // right 0, and every row gets top and bottom padding.
        helper.itemView.setPadding(itemPosition % 2 == 0 ? 0 : padding
                , padding
                , itemPosition % 2 == 0 ? padding : 0
                , padding);

        // Listeners are rebuilt on every bind with the current position; the last argument is 0
        // for the Google Pay view and 1 for the icon.
        googlePay.setOnClickListener(new PaymentItemClickListener(this, item, position, 0));
        iv.setOnClickListener(new PaymentItemClickListener(this, item, position, 1));
    }

    public int getSelectedPayment() {
        // Returns the type of the tracked row, or 0 when there is no data list.
        if (mData == null) return 0;
        return mData.get(lastSelected).type;
    }
}
