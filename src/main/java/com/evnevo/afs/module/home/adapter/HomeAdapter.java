/*
 * Binds each PromotionInfo to a row of the item_home_promotion_list layout through its generated
 * PromotionBinding, and registers the row's layout id for clicks. The adapter starts with an empty
 * list.
 */
package com.evnevo.afs.module.home.adapter;

import app.databinding.PromotionBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.home.model.PromotionInfo;

import java.util.ArrayList;

public class HomeAdapter extends BindingAdapter<PromotionInfo> {

    public HomeAdapter() {
        super(R.layout.item_home_promotion_list, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder helper, PromotionInfo item) {
        // The cast only holds if the item layout generates PromotionBinding. A mismatch throws
        // ClassCastException when the row is bound.
        PromotionBinding binding = (PromotionBinding) helper.getBinding();
        binding.setPromotion(item);

        helper.addOnClickListener(R.id.item_home_promotion_layout);

    }
}
