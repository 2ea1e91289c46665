/*
 * Lists reward items by name, setting each RewardItem's name as the subtitle of its row binding.
 */
package com.evnevo.afs.module.cart.adapter;

import app.databinding.TitleBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingDraggableAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.cart.model.RewardItem;

import java.util.ArrayList;

public class CouponRewardAdapter extends BindingDraggableAdapter<RewardItem> {
    public CouponRewardAdapter() {
        super(R.layout.item_cart_coupon_reward, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, RewardItem item) {
        TitleBinding binding = (TitleBinding) holder.getBinding();

        if (binding != null) {
            binding.setSubtitle(item.getName());
        }
    }

    /**
     * Looks the item up in the backing list by equals. An item not in the list (index -1) is
     * ignored; otherwise the row at that index is removed and its removal is announced to the
     * view.
     */
    public void removeFromList(RewardItem item) {
        int retPos = mData.indexOf(item);
        if (retPos != -1) {
            remove(retPos);
            notifyItemRemoved(retPos);
        }
    }
}
