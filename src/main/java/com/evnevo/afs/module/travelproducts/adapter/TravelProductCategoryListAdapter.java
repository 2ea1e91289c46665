/*
 * Shows each TravelProductCategory as one row of item_travel_product_category by handing the whole
 * category object to the row's CategoryBinding, which decides what is displayed; the list starts
 * empty.
 */
package com.evnevo.afs.module.travelproducts.adapter;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;

import app.databinding.CategoryBinding;

import java.util.ArrayList;

public class TravelProductCategoryListAdapter extends BindingAdapter<TravelProductCategory> {

    public TravelProductCategoryListAdapter() {
        super(R.layout.item_travel_product_category, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, TravelProductCategory item) {
        CategoryBinding binding = (CategoryBinding) holder.getBinding();
        binding.setCategory(item);
    }

}
