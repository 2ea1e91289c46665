/*
 * Shows each string of its list as one row by passing it to the row's TextBinding in
 * item_alphabet_index; the list it is built with starts empty.
 */
package com.evnevo.afs.module.travelproducts.adapter;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;

import app.databinding.TextBinding;

import java.util.ArrayList;

public class AlphabetIndexAdapter extends BindingAdapter<String> {

    public AlphabetIndexAdapter() {
        super(R.layout.item_alphabet_index, new ArrayList<>());
    }

    @Override
    public void convert(BindingViewHolder holder, String item) {
        TextBinding binding = (TextBinding) holder.getBinding();
        binding.setText(item);
    }

}
