/*
 * Callback for loading a further page of travel products: it appends results to the view, advances
 * the presenter's page, and toggles the presenter's isLoading flag around the request.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import java.util.List;

import app.mvp.BasePresenter;

public class TravelProductListCallback extends AutoLoadingApiCallbackV2 {
    public final TravelProductListPresenter presenter;

    public TravelProductListCallback(TravelProductListPresenter presenter, BasePresenter mainPresenter) {
        super(mainPresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResponseV2<List<TravelProduct>> apiResponse = (ApiResponseV2<List<TravelProduct>>) result;
        List<TravelProduct> products = apiResponse.getData();
        // A null or empty page means nothing more to load; endReached stays set until loadProducts
        // resets it.
        if (products == null || products.isEmpty()) {
            presenter.endReached = true;
        }

        TravelProductListView view = presenter.getView();
        // false marks this as an append, unlike the reload in loadProducts.
        if (view != null) view.showProducts(apiResponse.getData(), apiResponse.getTotalCount(), false);
        // Advanced after every success, even an empty one: a successful page 2 leaves page at 3.
        presenter.page++;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Raised in onStart and cleared in onFinish, so it brackets the whole request.
        presenter.isLoading = true;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        presenter.isLoading = false;
    }

    @Override
    public void onFailed(String errorCode, String message) {
        super.onFailed(errorCode, message);
        TravelProductListView view = presenter.getView();
        if (view != null) {
            view.showError(message);
        }
    }
}
