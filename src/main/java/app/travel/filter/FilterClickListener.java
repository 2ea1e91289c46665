/*
 * Handles taps on the filter sheet's buttons and picks the work from the action code that
 * TravelFilterDialog passes in: 0 closes, 1 resets, 2 submits, 3 opens the category picker, and
 * any other value opens the brand picker. Every branch except close reads or writes the owner's
 * shared FilterState, and reset also clears the brand and option caches held in SessionHolder.
 * Submit hands its result to other screens by posting a FilterDataHolder on the EventBus rather
 * than by returning it.
 */
package app.travel.filter;

import android.os.Bundle;
import android.view.View;

import app.travel.model.FilterDataHolder;

import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.module.travelproducts.model.Cate;
import com.evnevo.afs.module.travelproducts.model.FilterData;

import bus.EventBus;
import session.SessionHolder;
import sorting.BrandSortKey;
import state.FilterState;

import java.util.Collection;
import java.util.Comparator;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final TravelFilterDialog owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.owner.dismiss();
                return;
            }
            case 1: {
                TravelFilterDialog travelFilterDialog = this.owner;
                // The double is the float 0.65 widened; on a 2000-pixel display it rounds to 1300
                // pixels. refreshFilterViews then sets the height again, depending on whether a
                // category is selected.
                travelFilterDialog.setHeightRatio(0.6499999761581421);
                FilterState filterState = travelFilterDialog.filterState;
                // Dropping filterData forgets every choice at once, and the reload below is then
                // built from the emptied state.
                filterState.filterData = null;
                SessionHolder.getInstance().cachedBrands = null;
                SessionHolder.getInstance().cachedOptions = null;
                travelFilterDialog.presenter.loadFilterOptions(travelFilterDialog.categoryId, filterState.buildRequestArgs());
                travelFilterDialog.refreshFilterViews();
                return;
            }
            case 2:
                TravelFilterDialog travelFilterDialog2 = this.owner;
                // With nothing chosen, a holder carrying null is posted;
                // TravelFilterResultListener then stores null as the list's filter and reloads.
                if (travelFilterDialog2.filterState.filterData == null) {
                    EventBus instance = EventBus.instance;
                    instance.subject.onNext(new FilterDataHolder(null));
                } else {
                    List<Float> values = travelFilterDialog2.binding.rangeSlider.getValues();
                    float f = 0.0f;
                    // With fewer than two thumbs both prices stay at 0; otherwise each is rounded
                    // to a whole number, so thumbs at 12.4 and 87.6 give 12 and 88.
                    float f2 = values.size() >= 2 ? (float) Math.round(values.get(0).floatValue()) : 0.0f;
                    if (values.size() >= 2) {
                        f = (float) Math.round(values.get(1).floatValue());
                    }
                    FilterState filterState2 = travelFilterDialog2.filterState;
                    ArrayList<String> selectedOptionIdList = travelFilterDialog2.filterAdapter.getSelectedOptionIdList();
                    if (filterState2.filterData == null) {
                        filterState2.filterData = new FilterData();
                    }
                    filterState2.filterData.setPriceFrom(Float.valueOf(f2));
                    filterState2.filterData.setPriceTo(Float.valueOf(f));
                    // The price and option choices are written into the state before the option
                    // list is cached in SessionHolder and the data is posted, so both carry the
                    // values from this submit.
                    filterState2.filterData.setFilterOptionId(selectedOptionIdList);
                    SessionHolder.getInstance().cachedOptions = travelFilterDialog2.filterState.buildOptionList();
                    EventBus instance2 = EventBus.instance;
                    // The posted data is FilterData.clone of the state, not the state object
                    // itself.
                    instance2.subject.onNext(new FilterDataHolder(FilterData.clone(travelFilterDialog2.filterState.filterData)));
                }
                travelFilterDialog2.dismiss();
                return;
            case 3:
                TravelFilterDialog travelFilterDialog3 = this.owner;
                FilterState filterState3 = travelFilterDialog3.filterState;
                // With no loaded response the picker gets an empty list; otherwise the response's
                // category array is put into an ArrayList, which putParcelableArrayList needs.
                ArrayList arrayList = filterState3.response == null ? new ArrayList() : new ArrayList(Arrays.asList(filterState3.response.getCate()));
                Cate selectedCate = travelFilterDialog3.filterState.getSelectedCate();
                CategoryFilterDialog categoryFilterDialog = new CategoryFilterDialog();
                Bundle bundle = new Bundle();
                // These keys are the ones CategoryFilterDialog reads in onViewCreated.
                bundle.putParcelable("selected_option", selectedCate);
                bundle.putParcelableArrayList("category_list", arrayList);
                categoryFilterDialog.setArguments(bundle);
                categoryFilterDialog.show(travelFilterDialog3.requireActivity().getSupportFragmentManager(), null);
                return;
            default:
                TravelFilterDialog travelFilterDialog4 = this.owner;
                FilterState filterState4 = travelFilterDialog4.filterState;
                ArrayList cachedBrands = (ArrayList) SessionHolder.getInstance().cachedBrands;
                // Without cached brands, fall back to the response's brands in sorted order
                if (cachedBrands == null || cachedBrands.isEmpty()) {
                    // If the response has not loaded yet, the picker opens with an empty brand
                    // list.
                    if (filterState4.response == null) {
                        cachedBrands = new ArrayList<>();
                    } else {
                        cachedBrands = (ArrayList) (new ArrayList<>(Arrays.asList(filterState4.response.getBrand()))).stream()
                                .sorted(Comparator.comparing(BrandSortKey.INSTANCE))
                                .collect(Collectors.toCollection(ArrayList::new));
                    }
                }
                ArrayList<Brand> selectedBrands = travelFilterDialog4.filterState.getSelectedBrands();
                BrandFilterFragment brandFilterFragment = new BrandFilterFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putParcelableArrayList("brand_list", cachedBrands);
                bundle2.putParcelableArrayList("selected_brand_list", selectedBrands);
                brandFilterFragment.setArguments(bundle2);
                brandFilterFragment.show(travelFilterDialog4.requireActivity().getSupportFragmentManager(), null);
                return;
        }
    }

    /**
     * The action code is fixed for each button when TravelFilterDialog wires its listeners in
     * onViewCreated.
     */
    public FilterClickListener(TravelFilterDialog travelFilterDialog, int i) {
        this.action = i;
        this.owner = travelFilterDialog;
    }
}
