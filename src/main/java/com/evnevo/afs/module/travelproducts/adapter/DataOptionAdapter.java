/*
 * Lists DataOption rows and marks the selected one as enabled. setSelectedOption finds the option
 * holding a given value and rebinds all rows. convert then compares every row with that option,
 * using the comparator supplied at construction.
 */
package com.evnevo.afs.module.travelproducts.adapter;

import com.fortress.sim.R;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.travelproducts.model.DataOption;

import app.databinding.ItemDataOptionBinding;

import functions.Converters;
import functions.SelectionPredicate;

import java.util.Collection;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Comparator;

public class DataOptionAdapter<T> extends BindingAdapter<DataOption<T>> {

    private final Comparator<DataOption<T>> comparator;

    private DataOption<T> selectedOption;

    public void setSelectedOption(T data) {
        // The filter keeps the options whose data matches, and Converters.LIST_TO_SELECTION turns
        // that list into the single stored option; notifyDataSetChanged rebinds every row so the
        // enabled flag is recomputed.
        selectedOption = (DataOption) mData.stream().filter(new SelectionPredicate(data))
                .collect(Collectors.collectingAndThen(Collectors.toList(), Converters.LIST_TO_SELECTION));
        notifyDataSetChanged();
    }

    // Match check used by SelectionPredicate when looking up the selected option
    public static boolean matchesData(Object data, DataOption selectedDateOption) {
        // An option whose data is null throws a NullPointerException here, since equals is called
        // on that data.
        return selectedDateOption.getData().equals(data);
    }

    public DataOptionAdapter(final Comparator<DataOption<T>> comparator) {
        super(R.layout.item_data_option, new ArrayList<>());
        this.comparator = comparator;
    }

    @Override
    public void convert(BindingViewHolder holder, DataOption<T> item) {
        ItemDataOptionBinding binding = (ItemDataOptionBinding) holder.getBinding();
        binding.setDataOption(item);
        // With no selection every row is disabled; otherwise a row is enabled when the comparator
        // returns 0 against the selected option.
        binding.setEnabled(selectedOption == null ? false : comparator.compare(selectedOption, item) == 0);
    }

}
