/*
 * Lists top-up plans at checkout, handing each TupUpPlanInfo to its row binding as plan info. No
 * click listeners are registered, and a row without a binding is left as inflated.
 */
package com.evnevo.afs.module.cart.adapter;

import app.databinding.TupUpPlanItemBindingBase;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingDraggableAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;

import java.util.ArrayList;

public class TopUpCheckoutAdapter extends BindingDraggableAdapter<TupUpPlanInfo> {


    public TopUpCheckoutAdapter() {
        super(R.layout.item_top_up_checkout_info_list, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, TupUpPlanInfo tupUpPlanInfo) {
        TupUpPlanItemBindingBase binding = (TupUpPlanItemBindingBase) holder.getBinding();
        if (binding != null) {
            binding.setPlanInfo(tupUpPlanInfo);
        }
    }

}
