/*
 * Holds the selection the filter sheet is editing and the options the server returned for it, and
 * turns them into a request and a list of option groups. A null filterData means nothing is
 * chosen: the request then carries no criteria, and every getter returns null or an empty list.
 * Option groups come from the session cache while it holds any, so a sheet reopened in the same
 * category shows what was last submitted.
 */
package state;

import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.Cate;
import com.evnevo.afs.module.travelproducts.model.Filter;
import com.evnevo.afs.module.travelproducts.model.FilterData;
import com.evnevo.afs.module.travelproducts.model.TravelProductFilterRequest;
import com.evnevo.afs.module.travelproducts.model.TravelProductFilterResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import session.SessionHolder;

/**
 * The filter sheet's state: the selection being edited (filterData, null = nothing chosen) and the
 * options the server offers for it (response).
 */
public final class FilterState {
    public FilterData filterData;
    public TravelProductFilterResponse response;

    /** The filter-options request for the current selection. */
    public TravelProductFilterRequest buildRequestArgs() {
        TravelProductFilterRequest.Builder builder = new TravelProductFilterRequest.Builder();
        // With no selection the builder is left untouched, which gives a request without criteria.
        if (filterData != null) {
            Cate cate = filterData.getCate();
            if (cate != null) {
                // Only the category's id goes into the request; without a category, none is set.
                builder.withCate(cate.getCateId());
            }
            // The selected brand and filter ids go in as the joined strings FilterData builds. The
            // prices go in as they are, null included.
            builder.withBrand(filterData.joinSelectedBrandIdList());
            builder.withFilter(filterData.joinSelectedFilterIdList());
            builder.withPriceFrom(filterData.getPriceFrom());
            builder.withPriceTo(filterData.getPriceTo());
        }
        return builder.build();
    }

    /**
     * The option groups to show: those kept from the last submit while they are kept, else the
     * ones the server offered.
     */
    public List<Filter> buildOptionList() {
        List<Filter> cached = SessionHolder.getInstance().cachedOptions;
        if (cached != null && !cached.isEmpty()) {
            // Returns a copy, so changes to the returned list leave the session cache alone.
            return new ArrayList<>(cached);
        }
        // No response yet, or a response without groups, gives an empty list rather than null.
        if (response == null || response.getFilter() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(response.getFilter()));
    }

    public Float getSelectedPriceFrom() {
        return filterData == null ? null : filterData.getPriceFrom();
    }

    public Float getSelectedPriceTo() {
        return filterData == null ? null : filterData.getPriceTo();
    }

    public Cate getSelectedCate() {
        return filterData == null ? null : filterData.getCate();
    }

    /** Never null. */
    public ArrayList<Brand> getSelectedBrands() {
        // Also a copy, so the caller may change it without touching filterData.
        return filterData == null || filterData.getBrand() == null ? new ArrayList<>() : new ArrayList<>(filterData.getBrand());
    }
}
