/*
 * Fills search result rows from SearchInfo items using the item_search_list layout. Each row shows
 * the name from the item's detail bean, and taps on the row layout are reported through the
 * holder's click listener.
 */
package com.evnevo.afs.module.search.adapter;

import app.databinding.StringLayoutBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.search.model.SearchDetail;
import com.evnevo.afs.module.search.model.SearchInfo;

import java.util.ArrayList;

public class SearchAdapter extends BindingAdapter<SearchInfo> {

    public SearchAdapter() {
        // Starts with an empty mutable list that later data replaces or extends.
        super(R.layout.item_search_list, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, SearchInfo item) {
        StringLayoutBinding binding = (StringLayoutBinding) holder.getBinding();
        SearchDetail bean = item.getBean();
        // A result with no detail bean shows an empty row instead of throwing; a bean whose name
        // is null passes that null to setText.
        binding.setText(bean != null ? bean.getName() : "");
        holder.addOnClickListener(R.id.item_search_layout);
    }
}
