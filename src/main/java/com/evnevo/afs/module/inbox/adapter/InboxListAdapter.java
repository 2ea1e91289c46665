/*
 * Shows InboxItem rows in the item_inbox layout and hides the unread marker once an item is read.
 * changeToRead lets callers mark one message read by its id and refresh only that row.
 */
package com.evnevo.afs.module.inbox.adapter;

import android.view.View;

import app.databinding.InboxItemBinding2;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.inbox.model.InboxItem;

import java.util.ArrayList;

public class InboxListAdapter extends BindingAdapter<InboxItem> {


    public InboxListAdapter() {
        super(R.layout.item_inbox, new ArrayList<>());
    }

    /**
     * Scans for the first item whose id equals the given one, and changes nothing if none matches.
     * On a match it sets the item as read, and notifyItemChanged asks for that row to be rebound,
     * which runs convert again and hides the marker.
     */
    public void changeToRead(String id) {
        int position = -1;
        for (int i = 0; i < getItemCount(); i++) {
            if (getData().get(i).getId().equals(id)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            getData().get(position).setRead(true);
            notifyItemChanged(position);
        }
    }

    @Override
    public void convert(BindingViewHolder helper, InboxItem item) {
        InboxItemBinding2 binding = (InboxItemBinding2) helper.getBinding();
        binding.setItem(item);
        boolean read = item.isRead();
        // the marker is only shown for unread messages
        binding.imageView.setVisibility(read ? View.GONE : View.VISIBLE);
    }
}
