/*
 * Binds each TravelInsurance item to an item_home_travel_insurance row through its generated
 * binding and registers the row's root layout id for clicks. The adapter starts with an empty
 * list.
 */
package com.evnevo.afs.module.home.adapter;

import app.databinding.TravelInsuranceBinding4;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.home.model.TravelInsurance;

import java.util.ArrayList;

public class HomeTravelInsuranceAdapter extends BindingAdapter<TravelInsurance> {

    public HomeTravelInsuranceAdapter() {
        super(R.layout.item_home_travel_insurance, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder helper, TravelInsurance item) {
        // The cast must match the binding class generated for the item layout.
        TravelInsuranceBinding4 binding = (TravelInsuranceBinding4) helper.getBinding();
        binding.setInsurance(item);

        helper.addOnClickListener(R.id.cl_travel_insurance_root);

    }
}
