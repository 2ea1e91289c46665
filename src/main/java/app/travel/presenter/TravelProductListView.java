/*
 * View contract for the product list: showProducts gets a page, the total count and whether to
 * replace or append, and showError gets a message.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProduct;

import java.util.List;

import app.mvp.PresenterView;

public interface TravelProductListView extends PresenterView<List<TravelProduct>> {
    void showError(String message);

    void showProducts(List<TravelProduct> products, int totalCount, boolean isReload);
}
