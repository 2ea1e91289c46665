/*
 * View contract that receives the loaded list of travel product sort options.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;

import java.util.List;

import app.mvp.PresenterView;

public interface SortOptionListView extends PresenterView<List<TravelProductSortOption>> {
}
