/*
 * Shows each selected coupon as an image loaded from its URL string, and forwards taps on the
 * row's delete icon as child clicks for the screen to handle.
 */
package com.evnevo.afs.module.cart.adapter;

import app.databinding.ImageTextBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingDraggableAdapter;
import com.evnevo.afs.base.BindingViewHolder;

import java.util.ArrayList;

public class SelectedCouponAdapter extends BindingDraggableAdapter<String> {
    public SelectedCouponAdapter() {
        super(R.layout.item_cart_selected_coupon, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, String url) {
        ImageTextBinding binding = (ImageTextBinding) holder.getBinding();

        if (binding != null) {
            binding.setImageUrl(url);
        }

        // Added even when the binding is null, so the delete icon stays clickable.
        holder.addOnClickListener(R.id.iv_delete);
    }
}
