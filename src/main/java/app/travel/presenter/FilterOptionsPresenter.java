/*
 * Loads filter options for one category and hands the response data to the view, or null on
 * failure. loadFilterOptions reads a category id and optional applied filters from its varargs,
 * then sends one request through ApiManage with a callback bound to this presenter.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProductFilterRequest;
import com.evnevo.afs.module.travelproducts.model.TravelProductFilterResponse;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import app.mvp.BasePresenter;

public class FilterOptionsPresenter extends BasePresenter<TravelProductFilterResponse, FilterOptionsView> {
    public FilterOptionsPresenter(FilterOptionsView view) {
        super(view);
    }

    /**
     * args[0] must be a String category id and args[1] a TravelProductFilterRequest; a wrong type
     * or a missing second element is caught and printed, leaving that value null.
     */
    public void loadFilterOptions(Object... args) {
        TravelProductFilterRequest appliedFilters = null;
        String cateId = null;
        if (args.length > 0) {
            try {
                cateId = (String) args[0];
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                appliedFilters = (TravelProductFilterRequest) args[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With no arguments or a null category id, no request is sent and the view is not called.
        if (cateId == null) return;

        ApiManage.getInstance().getTravelProductFilterOptions(getView(), cateId, appliedFilters, new AutoLoadingApiCallbackV2(this) {
            @Override
            public void onSuccess(Object result) {
                ApiResponseV2<TravelProductFilterResponse> apiResponse = (ApiResponseV2<TravelProductFilterResponse>) result;
                if (FilterOptionsPresenter.this.isViewAttached()) FilterOptionsPresenter.this.getView().onDataLoaded(apiResponse.getData());
            }

            @Override
            public void onFailed(String code, String message) {
                super.onFailed(code, message);
                // After the base failure handling, the view still gets onDataLoaded with null, so
                // it learns the load ended without data.
                if (FilterOptionsPresenter.this.isViewAttached()) FilterOptionsPresenter.this.getView().onDataLoaded(null);
            }
        });
    }
}
