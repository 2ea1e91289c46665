/*
 * Renders each Filter as a titled group of chips, one per option, and keeps one shared list of
 * checked option IDs across all filters. Chip listeners add or remove IDs as the user toggles
 * them, and convert rebuilds a group's chips from that list on every bind.
 * updateSelectedOptionList replaces the list and rebinds all rows.
 */
package com.evnevo.afs.module.travelproducts.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.fortress.sim.R;
import com.google.android.material.chip.Chip;
import com.evnevo.afs.base.BindingAdapter;
import com.evnevo.afs.base.BindingViewHolder;
import com.evnevo.afs.module.travelproducts.model.Filter;
import com.evnevo.afs.module.travelproducts.model.FilterOption;

import app.databinding.ChipGroupBinding;

import java.util.ArrayList;

import app.util.TypefaceCache;

public class TravelProductFilterAdapter extends BindingAdapter<Filter> {

    /**
     * Holds IDs rather than chips, so checked state survives rebinding; IDs from different filters
     * share this one list.
     */
    private final ArrayList<String> selectedOptionIdList = new ArrayList();

    public TravelProductFilterAdapter() {
        super(R.layout.item_travel_product_filter, new ArrayList<>());
    }

    private void addToSelectedOption(String optionId) {
        // Skips IDs already present, so repeated check events leave a single copy.
        if (!selectedOptionIdList.contains(optionId)) {
            selectedOptionIdList.add(optionId);
        }
    }

    private Chip createChip(ChipGroupBinding binding, FilterOption option) {
        Chip chip = (Chip) LayoutInflater.from(mContext)
                .inflate(R.layout.layout_filter_chip, binding.chipGroup, false);
        chip.setText(option.getName());
        final Typeface typeface = TypefaceCache.getTypeface(mContext, 10);
        if (typeface != null) {
            chip.setTypeface(typeface);
        }
        chip.setOnCheckedChangeListener(null);
        // The checked state is set while no listener is attached, so restoring it does not write
        // back into the list.
        chip.setChecked(selectedOptionIdList.contains(option.getID()));
        chip.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            String id = option.getID();
            if (isChecked) {
                addToSelectedOption(id);
            } else {
                removeFromSelectedOption(id);
            }
        });
        chip.setTag(option);
        return chip;
    }

    private void removeFromSelectedOption(String optionId) {
        selectedOptionIdList.remove(optionId);
    }

    @Override
    public void convert(BindingViewHolder holder, Filter filter) {
        ChipGroupBinding binding = (ChipGroupBinding) holder.getBinding();
        binding.setText(filter.getFilterName());
        // Clearing first stops a recycled row from keeping chips of the filter it showed before.
        binding.chipGroup.removeAllViews();
        for (FilterOption option : filter.getOptions()) {
            Chip chip = createChip(binding, option);
            binding.chipGroup.addView(chip);
        }
    }

    public ArrayList<String> getSelectedOptionIdList() {
        // Returns the live list, so changes the caller makes to it change the adapter's selection
        // too.
        return selectedOptionIdList;
    }

    public void updateSelectedOptionList(ArrayList<String> selectedOptionIdList) {
        // Clearing before copying means the argument must not be this adapter's own list, or the
        // selection ends up empty.
        this.selectedOptionIdList.clear();
        this.selectedOptionIdList.addAll(selectedOptionIdList);
        notifyDataSetChanged();
    }
}
