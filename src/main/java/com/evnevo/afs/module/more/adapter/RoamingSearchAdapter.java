/*
 * Binds roaming search results into rows, starting with an empty list. It registers each row's
 * roaming_search_layout view for child clicks, so the adapter's item-child click listener receives
 * taps on that view.
 */
package com.evnevo.afs.module.more.adapter;

import app.databinding.RoamingSearchItemBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.more.bean.RoamingSearchData;

import java.util.ArrayList;

public class RoamingSearchAdapter extends BindingAdapter<RoamingSearchData> {

    public RoamingSearchAdapter() {
        super(R.layout.item_roaming_search_list, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, RoamingSearchData item) {
        RoamingSearchItemBinding binding = (RoamingSearchItemBinding) holder.getBinding();
        binding.setRoamingSearchData(item);
        holder.addOnClickListener(R.id.roaming_search_layout);
    }
}
