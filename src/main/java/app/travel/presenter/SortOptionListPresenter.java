/*
 * Presenter for the sort option list, binding its view type and exposing DEFAULT_SORT, a shared
 * constant of 0.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;

import java.util.List;

import app.mvp.BasePresenter;

public class SortOptionListPresenter extends BasePresenter<List<TravelProductSortOption>, SortOptionListView> {
    public static final int DEFAULT_SORT = 0;

    public SortOptionListPresenter(SortOptionListView view) {
        super(view);
    }
}
