/*
 * Network callback that unpacks a sort option list response and passes it to the sort option list
 * view.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import java.util.List;

import app.mvp.BasePresenter;

public class SortOptionListCallback extends AutoLoadingApiCallbackV2 {
    public final SortOptionListPresenter presenter;

    public SortOptionListCallback(SortOptionListPresenter presenter, BasePresenter mainPresenter) {
        super(mainPresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // Unchecked cast; any other result type fails here with ClassCastException before the view
        // check.
        ApiResponseV2<List<TravelProductSortOption>> apiResponse = (ApiResponseV2<List<TravelProductSortOption>>) result;
        List<TravelProductSortOption> data = apiResponse.getData();
        // Skipped when the view is detached; a null data list is passed on unchanged.
        if (presenter.isViewAttached()) presenter.getView().onDataLoaded(data);
    }
}
