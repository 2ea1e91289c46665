/*
 * Receives the featured-plan response and hands its data to showFeaturedPlans.
 */
package app.search;

import com.evnevo.afs.module.search.model.FeaturedPlanInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class SearchFeaturedCallback extends AutoLoadingApiCallback {

    public final SearchPresenter presenter;

    public SearchFeaturedCallback(SearchPresenter presenter, BasePresenter view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object arg) {
        ApiResponse response = (ApiResponse) arg;
        // A detached view gets nothing, so a response that arrives after the view detaches is
        // dropped.
        if (presenter.isViewAttached()) {
            List<FeaturedPlanInfo> data = (List) response.getData();
            presenter.getView().showFeaturedPlans(data);
        }
    }
}
