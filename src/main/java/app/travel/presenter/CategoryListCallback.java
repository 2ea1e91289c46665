/*
 * Network callback that receives a category list response and forwards its data to the category
 * list view.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import java.util.List;

import app.mvp.BasePresenter;

public class CategoryListCallback extends AutoLoadingApiCallbackV2 {
    public final CategoryListPresenter presenter;

    /**
     * mainPresenter goes to the base callback, while presenter is the one whose view gets the
     * data.
     */
    public CategoryListCallback(CategoryListPresenter presenter, BasePresenter mainPresenter) {
        super(mainPresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // Unchecked cast: any result that is not an ApiResponseV2 fails here with a
        // ClassCastException.
        ApiResponseV2<List<TravelProductCategory>> apiResponse = (ApiResponseV2<List<TravelProductCategory>>) result;
        // Data is dropped when the view is detached, so a late response does not touch a closed
        // screen.
        if (presenter.isViewAttached()) presenter.getView().onDataLoaded(apiResponse.getData());
    }
}
