/*
 * Binds a sectioned FAQ list. Header entries show their header string through a label binding, and
 * other entries wrap their FAQ item in a BannerModel on a second binding.
 */
package com.evnevo.afs.module.more.adapter;

import app.databinding.BannerBinding;
import app.databinding.LabelBinding;

import model.BannerModel;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingSectionAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.more.bean.FaqEntity;

import java.util.List;

public class FaqAdapter extends BindingSectionAdapter<FaqEntity> {

    public FaqAdapter(List<FaqEntity> data) {
        // Passes the item layout and the section layout together with the caller's list.
        super(R.layout.item_faq, R.layout.section_faq, data);
    }

    @Override
    public void convert(BindingViewHolder holder, FaqEntity item) {
        BannerBinding binding = (BannerBinding) holder.getBinding();
        binding.setModel(new BannerModel(item.t));
    }

    @Override
    public void convertHead(BindingViewHolder holder, FaqEntity item) {
        LabelBinding binding = (LabelBinding) holder.getBinding();
        binding.setLabel(item.header);
    }
}
