/*
 * Shows brand names grouped under trimmed section headers and highlights the first
 * case-insensitive match of the current search key in each name. The key is kept in a field set
 * from outside, so a change only affects rows bound after it.
 */
package com.evnevo.afs.module.more.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;

import app.databinding.SingleTextBinding2;
import app.databinding.ValueBinding2;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingSectionAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.more.bean.RoamingBrandSearchData;

import java.util.List;

public class RoamingBrandAdapter extends BindingSectionAdapter<RoamingBrandSearchData> {
    /**
     * Null or empty means no highlight is applied.
     */
    private String searchKey;

    public RoamingBrandAdapter(List<RoamingBrandSearchData> data) {
        super(R.layout.item_roaming_brand_name, R.layout.item_roaming_brand_title, data);
    }

    @Override
    public void convert(BindingViewHolder holder, RoamingBrandSearchData item) {
        SingleTextBinding2 binding = (SingleTextBinding2) holder.getBinding();
        int position = -1;

        String value = item.t.trim();
        if (!TextUtils.isEmpty(searchKey))
            position = value.toUpperCase().indexOf(searchKey.toUpperCase());
        Log.i("weiming", "convert: " + value);

        if (position != -1) {
            SpannableString spannableString = new SpannableString(value);
            // The highlight runs the key's length from the match, so key "abc" found at 1 tints
            // characters 1 up to 4.
            spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#2633BEED")), position, position + searchKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.label.setText(spannableString);
        } else
            binding.label.setText(value);
    }

    @Override
    public void convertHead(BindingViewHolder holder, RoamingBrandSearchData item) {
        ValueBinding2 binding = (ValueBinding2) holder.getBinding();
        binding.setValue(item.header.trim());
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
