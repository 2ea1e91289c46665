/*
 * Shows one read-only row per OrderDetail by handing the item to the row's data binding. Unlike
 * the cart list it registers no click listeners, and a row without a binding is left as inflated.
 */
package com.evnevo.afs.module.cart.adapter;

import app.databinding.OrderDetailItemBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingDraggableAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.cart.model.OrderDetail;

import java.util.ArrayList;

public class CheckoutAdapter extends BindingDraggableAdapter<OrderDetail> {

    public CheckoutAdapter() {
        super(R.layout.item_checkout_info_list, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, OrderDetail orderDetail) {

        OrderDetailItemBinding binding = (OrderDetailItemBinding) holder.getBinding();

        if (binding != null) {
            binding.setOrderDetail(orderDetail);
        }
    }
}
