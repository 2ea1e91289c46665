/*
 * Lists transaction items and opens a detail fragment when a row is tapped. convert attaches a
 * click handler to each row. showDetail reaches the hosting fragment through the listener given to
 * the constructor, so that listener must be a TaskDispatcher whose target is a
 * TransactionHistoryFragment, or the casts throw ClassCastException.
 */
package com.evnevo.afs.module.sim.adapter;

import app.ui.BaseFragment;

import android.os.Bundle;
import android.view.View;

import app.databinding.TransactionItemBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.sim.bean.TransactionItem;
import com.evnevo.afs.module.sim.TransactionDetailFragment;
import com.evnevo.afs.module.sim.TransactionHistoryFragment;

import app.core.TaskDispatcher;

import java.util.List;

public class TransactionHistoryAdapter extends BindingAdapter<TransactionItem> {

    /**
     * Declares no methods; it only types the listener kept by this adapter.
     */
    public interface ItemClickListener {}

    // Opens the detail page for the clicked transaction in the owning fragment
    private void showDetail(TransactionItem item,View view) {
        BaseFragment fragment = (TransactionHistoryFragment) ((TaskDispatcher) onItemClickListener).target;
        TransactionDetailFragment detailFragment = new TransactionDetailFragment();
        Bundle bundle = new Bundle();
        // The whole item is passed as a Parcelable under the key "orderNo", not just an order
        // number.
        bundle.putParcelable("orderNo", item);
        detailFragment.setArguments(bundle);
        fragment.startFragment(detailFragment);
    }

    public TransactionHistoryAdapter(List<TransactionItem> list, ItemClickListener onItemClickListener) {
        super(R.layout.item_transaction_hitstory, list);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(BindingViewHolder holder, final TransactionItem item) {
        TransactionItemBinding binding = (TransactionItemBinding) holder.getBinding();
        binding.setTransactionItem(item);
        // The handler is set again on every bind, so a recycled row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener(view -> showDetail(item, view));
    }
    
	private ItemClickListener onItemClickListener;
}
