/*
 * Binds HotDestination items to item_home_hot_destination rows and registers the root layout for
 * clicks. It then shows the item's remark in nameText, after giving that view a minimum height
 * sized for its full line count.
 */
package com.evnevo.afs.module.home.adapter;

import android.graphics.Paint;
import android.view.View;

import app.databinding.HotDestinationBinding;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.home.model.HotDestination;
import com.evnevo.afs.view.AFSTextView;

import java.util.ArrayList;

public class HomeHotDestinationAdapter extends BindingAdapter<HotDestination> {
    public HomeHotDestinationAdapter() {
        super(R.layout.item_home_hot_destination, new ArrayList<>());

    }

    /**
     * The minimum height is maxLines times one line height padded by 10%. For example, descent
     * minus ascent of 20.3 rounds up to 21, times 1.1 gives 23.1, which truncates to 23, so a
     * two-line view gets a minimum height of 46 pixels.
     */
    public void adjustTextViewHeight(AFSTextView tv) {
        Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
        int textHeight = (int) (Math.ceil(fm.descent - fm.ascent) * 1.1f);
        tv.setMinHeight(tv.getMaxLines() * textHeight);
    }

    @Override
    public void convert(BindingViewHolder helper, HotDestination item) {
        HotDestinationBinding binding = (HotDestinationBinding) helper.getBinding();
        binding.setHotDestination(item);

        helper.addOnClickListener(R.id.cl_hot_destination_root);
        adjustTextViewHeight(binding.nameText);
        binding.nameText.setText(item.getRemark());
        binding.nameText.setVisibility(View.VISIBLE);
    }



}
