/*
 * Shows DestinationInfo items in item_destination_info rows, starting from an empty list. Each
 * row's binding receives the whole object, so the layout reads the fields it displays itself.
 */
package com.evnevo.afs.module.destination.adapter;

import app.databinding.DestinationItemBindingBase;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.destination.model.DestinationInfo;

import java.util.ArrayList;

public class DestinationAdapter extends BindingAdapter<DestinationInfo> {

    public DestinationAdapter() {
        super(R.layout.item_destination_info, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, DestinationInfo destination) {
        DestinationItemBindingBase binding = (DestinationItemBindingBase) holder.getBinding();
        // The layout's expressions pull values such as getPriceText() and the observable date
        // strings from this object.
        binding.setDestination(destination);
        // Both the outer row layout and ll_container are registered for click callbacks, so a tap
        // on either reaches the adapter listener.
        holder.addOnClickListener(R.id.item_destination_info_layout, R.id.ll_container);
    }

}
