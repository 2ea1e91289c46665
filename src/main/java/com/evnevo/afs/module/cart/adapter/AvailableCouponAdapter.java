/*
 * Renders each AvailableCoupon as one list row by binding the coupon to the row layout. It fills
 * the name text with the coupon's valid-until date through a formatted string resource, and
 * forwards taps on the row container as child clicks.
 */
package com.evnevo.afs.module.cart.adapter;

import app.databinding.AvailableCouponBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingDraggableAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.cart.model.AvailableCoupon;

import java.util.ArrayList;

public class AvailableCouponAdapter extends BindingDraggableAdapter<AvailableCoupon> {
    public AvailableCouponAdapter() {
        super(R.layout.item_cart_available_coupon, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, AvailableCoupon coupon) {
        AvailableCouponBinding binding = (AvailableCouponBinding) holder.getBinding();

        if (binding != null) {
            binding.setCoupon(coupon);
            String validUntil = coupon.getValidUntilDate();
            binding.nameText.setText(mContext.getString(R.string.coupon_valid_until, validUntil));
        }

        // Registered outside the null check, so the row stays clickable even when no binding is
        // attached.
        holder.addOnClickListener(R.id.cl_available_coupon);
    }
}
