/*
 * Opens one of the category detail screen's two sheets: action 0 opens the filter sheet, and any
 * other value opens the sort sheet. Each sheet gets the presenter's current choice as its
 * argument.
 */
package app.travel.filter;

import android.os.Bundle;
import android.view.View;

import com.evnevo.afs.module.travelproducts.model.FilterData;
import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;

public final class SortFilterClickListener implements View.OnClickListener {
    public final int action;
    public final TravelCategoryDetailFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            TravelCategoryDetailFragment travelCategoryDetailFragment = this.owner;
            String id = travelCategoryDetailFragment.category.getId();
            FilterData data = travelCategoryDetailFragment.presenter.getFilterData();
            TravelFilterDialog travelFilterDialog = new TravelFilterDialog();
            Bundle bundle = new Bundle();
            bundle.putString("category_id", id);
            // The filter sheet receives FilterData.clone of the presenter's data, plus the
            // category id under the key TravelFilterDialog reads.
            bundle.putParcelable("filter_data", FilterData.clone(data));
            travelFilterDialog.setArguments(bundle);
            // The "filter" and "sort" tags name the sheets in the activity's fragment manager.
            travelFilterDialog.show(travelCategoryDetailFragment.requireActivity().getSupportFragmentManager(), "filter");
        } else {
            TravelCategoryDetailFragment travelCategoryDetailFragment2 = this.owner;
            TravelProductSortOption sortOption = travelCategoryDetailFragment2.presenter.sortOption;
            TravelProductSortOption option = sortOption == null ? null : sortOption;
            SortOptionDialog sortOptionDialog = new SortOptionDialog();
            Bundle bundle2 = new Bundle();
            // When no sort has been chosen, this argument is null.
            bundle2.putParcelable("selected_option", option);
            sortOptionDialog.setArguments(bundle2);
            sortOptionDialog.show(travelCategoryDetailFragment2.requireActivity().getSupportFragmentManager(), "sort");
        }
    }

    public SortFilterClickListener(TravelCategoryDetailFragment travelCategoryDetailFragment, int i) {
        this.action = i;
        this.owner = travelCategoryDetailFragment;
    }
}
