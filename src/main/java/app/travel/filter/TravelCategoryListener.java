/*
 * Serves the travel category screen in two roles. As a ValueConsumer, it takes IntValueHolder2
 * events from the event bus. When the value equals the travel-products bottom menu id, it asks the
 * API for the category list through the fragment's presenter. As an item-click listener, it clears
 * the session's cached brands and filter data, then pushes a detail fragment for the tapped
 * category.
 */
package app.travel.filter;

import android.os.Bundle;
import android.view.View;

import app.base.fragment.FragmentContext;
import session.SessionHolder;
import app.travel.model.IntValueHolder2;
import app.travel.presenter.CategoryListCallback;
import app.travel.presenter.CategoryListPresenter;
import functions.ValueConsumer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;
import com.evnevo.afs.net.ApiManage;

import java.util.Objects;

public final class TravelCategoryListener implements ValueConsumer, BaseQuickAdapter.OnItemClickListener {

    public final TravelProductCategoryFragment fragment;

    @Override
    public void accept(Object value) {
        FragmentContext fragmentContext = fragment;
        IntValueHolder2 intValueHolder = (IntValueHolder2) value;
        int i = TravelProductCategoryFragment.INITIAL_POSITION;
        Objects.requireNonNull(fragmentContext);
        if (intValueHolder.value == R.id.bottom_menu_travel_products) {
            // The fragment's presenter must be a CategoryListPresenter. The same presenter
            // supplies the request tag and fills both CategoryListCallback arguments.
            CategoryListPresenter categoryListPresenter = (CategoryListPresenter) fragmentContext.presenter;
            Objects.requireNonNull(categoryListPresenter);
            ApiManage.getInstance().getTravelProductCategoryList(categoryListPresenter.getTag(), new CategoryListCallback(categoryListPresenter, categoryListPresenter));
        }
    }

    /**
     * The int argument is not stored; one class covers both roles.
     */
    public TravelCategoryListener(TravelProductCategoryFragment travelProductCategoryFragment, int i) {
        fragment = travelProductCategoryFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TravelProductCategoryFragment travelProductCategoryFragment = fragment;
        TravelProductCategory item = travelProductCategoryFragment.adapter.getItem(i);
        // Cached brands and filter data are cleared before the detail page opens, so it starts
        // without earlier filter choices.
        SessionHolder.getInstance().cachedBrands = null;
        SessionHolder.getInstance().filterData = null;
        TravelCategoryDetailFragment travelCategoryDetailFragment = new TravelCategoryDetailFragment();
        Bundle bundle = new Bundle();
        // The category is passed to the detail fragment as a Parcelable argument under "category".
        bundle.putParcelable("category", item);
        travelCategoryDetailFragment.setArguments(bundle);
        travelProductCategoryFragment.pushFragment(travelCategoryDetailFragment);
    }
}
