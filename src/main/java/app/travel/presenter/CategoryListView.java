/*
 * View contract that receives a loaded list of travel product categories.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;

import java.util.List;

import app.mvp.PresenterView;

public interface CategoryListView extends PresenterView<List<TravelProductCategory>> {
}
