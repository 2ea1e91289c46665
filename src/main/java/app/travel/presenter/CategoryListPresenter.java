/*
 * Presenter for a list of travel product categories; it only binds the data and view types for
 * BasePresenter.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;

import java.util.List;

import app.mvp.BasePresenter;

public class CategoryListPresenter extends BasePresenter<List<TravelProductCategory>, CategoryListView> {
    public CategoryListPresenter(CategoryListView view) {
        super(view);
    }
}
