/*
 * Passes the category list from a successful reply to the category presenter's view, and drops it
 * when no view is attached. The list is handed over unchecked, so the view may receive null.
 */
package app.destination;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class CategoryListCallback extends AutoLoadingApiCallback {
    public final DestinationCategoryPresenter presenter;

    public CategoryListCallback(DestinationCategoryPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        // Raw cast: the element type is not checked here.
        List data = (List) apiResponse.getData();
        if (presenter.isViewAttached()) {
            presenter.getAttachedView().bindData(data);
        }
    }
}
