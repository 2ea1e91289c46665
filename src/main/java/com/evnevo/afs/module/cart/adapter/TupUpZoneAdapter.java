/*
 * Lists zone names as plain strings, writing each name straight into the row's value text view. It
 * builds on the non-draggable BindingAdapter and sets the text directly rather than through a
 * bound variable.
 */
package com.evnevo.afs.module.cart.adapter;

import app.databinding.ValueBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;

import java.util.ArrayList;

public class TupUpZoneAdapter extends BindingAdapter<String> {


    public TupUpZoneAdapter() {
        super(R.layout.item_tup_up_zone_name, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, String name) {
        ValueBinding binding = (ValueBinding) holder.getBinding();

        binding.valueView.setText(name);
    }
}
