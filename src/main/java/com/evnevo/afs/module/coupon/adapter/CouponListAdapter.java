/*
 * Binds each Coupon to the coupon card inside an item_coupon row. The list starts empty and is
 * filled through the base adapter. Each row gets banner, texts, status and expiry values, and the
 * cl_coupon view is registered for clicks.
 */
package com.evnevo.afs.module.coupon.adapter;

import app.databinding.CouponCardBinding2;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.coupon.model.Coupon;

import java.util.ArrayList;

public class CouponListAdapter extends BindingAdapter<Coupon> {


    public CouponListAdapter() {
        super(R.layout.item_coupon, new ArrayList<Coupon>());
    }

    @Override
    public void convert(BindingViewHolder holder, Coupon coupon) {
        final CouponCardBinding2 binding = (CouponCardBinding2) holder.getBinding();

        binding.couponCard.setBanner(coupon.getBanner());
        binding.couponCard.setTitle(coupon.getTitle());
        binding.couponCard.setContent(coupon.getContent());
        binding.couponCard.setValidUntilDate(coupon.getValidUntilDate());

        // The status is upper-cased only when present, so "used" becomes "USED", matching the
        // CouponStatus names. A null status is passed through unchanged.
        binding.couponCard.setStatusTag(coupon.getStatus() != null ? coupon.getStatus().toUpperCase() : coupon.getStatus());
        binding.couponCard.setExpiryStatus(coupon.getStatus() != null ? coupon.getStatus().toUpperCase() : coupon.getStatus(), coupon.getDayToExpired());

        // Registers cl_coupon with the holder so that taps on the card reach the adapter's
        // child-click callback rather than only the whole row.
        holder.addOnClickListener(R.id.cl_coupon);

    }
}
