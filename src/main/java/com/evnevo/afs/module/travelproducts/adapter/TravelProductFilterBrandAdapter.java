/*
 * Shows brands grouped under letter headers in one list and tracks chosen brands by ID. View type
 * 1 is bound as a header and type 2 as a brand. onItemClick toggles one brand's ID and redraws
 * that row, while setSelectedBrand and clear replace the whole selection and rebind everything.
 * getSelectedBrandList turns the IDs back into Brand objects, and getPositionByAlphabetIndex finds
 * a header row for index jumps.
 */
package com.evnevo.afs.module.travelproducts.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.BrandItemEntity;

import app.databinding.BrandBinding;
import app.databinding.SingleTextBinding4;

import filter.BrandFilters;

import functions.BrandIds;
import functions.Converters;
import functions.EntityBrands;
import functions.SelectionPredicate;

import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.coupon.ArrayListSupplier;

public class TravelProductFilterBrandAdapter extends BaseMultiItemQuickAdapter<BrandItemEntity, BaseViewHolder> {

    // Selection check used by SelectionPredicate in getSelectedBrandList
    public static boolean isBrandSelected(TravelProductFilterBrandAdapter adapter, Brand brand) {
        // A null brand counts as unselected instead of throwing.
        return brand != null && adapter.selectedBrandIdList.contains(brand.getBrandID());
    }

    private final ArrayList<String> selectedBrandIdList = new ArrayList<>();

    public TravelProductFilterBrandAdapter(List<BrandItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_travel_product_filter_brand_header);
        addItemType(2, R.layout.item_travel_product_filter_brand);
    }

    public void clear() {
        selectedBrandIdList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, BrandItemEntity item) {
        // Each row is bound with DataBindingUtil.bind on its item view, so both layouts must be
        // data binding layouts.
        switch (helper.getItemViewType()) {
            case 1:
                convertHeader((SingleTextBinding4) DataBindingUtil.bind(helper.itemView), item);
                break;
            case 2:
                convertBrand((BrandBinding) DataBindingUtil.bind(helper.itemView), item);
                break;
        }
    }

    public ArrayList<Brand> getAllBrandList() {
        // Maps every entity through Converters.ENTITY_TO_BRAND and keeps only those passing
        // BrandFilters.NON_NULL.
        return (ArrayList) mData.stream().map(Converters.ENTITY_TO_BRAND)
                .filter(BrandFilters.NON_NULL)
                .collect(Collectors.toCollection(ArrayListSupplier.ARRAY_LIST_SUPPLIER));
    }

    public int getPositionByAlphabetIndex(String alphabet) {
        // Returns the index of the first entity whose header equals the letter, or -1. Example:
        // for rows [header "A", brand, brand, header "B"] the letter "B" gives 3.
        return IntStream.range(0, mData.size())
                .filter(i -> alphabet.equals(mData.get(i).getHeader()))
                .findFirst()
                .orElse(-1);
    }

    public ArrayList<Brand> getSelectedBrandList() {
        // With nothing selected, the stream is skipped and a fresh empty list is returned.
        if (selectedBrandIdList.isEmpty()) {
            return new ArrayList<>();
        } else {
            // Brands come out in data order, not in the order they were chosen.
            return (ArrayList) mData.stream().map(EntityBrands.BRAND)
                    .filter(new SelectionPredicate(this))
                    .collect(Collectors.toCollection(ArrayList::new));
        }
    }

    private void convertBrand(BrandBinding binding, BrandItemEntity item) {
        binding.setBrand(item.getBrand());
        // Type 2 entities need a non-null brand, since getBrandID is called on it here.
        binding.setSelected(selectedBrandIdList.contains(item.getBrand().getBrandID()));
    }

    private void convertHeader(SingleTextBinding4 binding, BrandItemEntity item) {
        binding.setLabel(item.getHeader());
    }

    public void onItemClick(BrandItemEntity item) {
        if (item == null) {
            return;
        }
        // indexOf finds the first entity equal to the item; an item not in the data is ignored.
        int position = getData().indexOf(item);
        if (position == -1) {
            return;
        }
        // Entities without a brand or a brand ID cannot be toggled.
        if (item.getBrand() == null || item.getBrand().getBrandID() == null) {
            return;
        }
        if (selectedBrandIdList.contains(item.getBrand().getBrandID())) {
            selectedBrandIdList.remove(item.getBrand().getBrandID());
        } else {
            selectedBrandIdList.add(item.getBrand().getBrandID());
        }
        // Rebinding only the clicked row is enough, because each row's selected flag depends only
        // on its own brand ID.
        notifyItemChanged(position);
    }

    public void setSelectedBrand(ArrayList<Brand> brands) {
        selectedBrandIdList.clear();
        // A null or empty list leaves the selection empty.
        if (brands != null && !brands.isEmpty()) {
            selectedBrandIdList.addAll((Collection) brands.stream().map(BrandIds.ID).collect(Collectors.toList()));
        }
        notifyDataSetChanged();
    }
}
