/*
 * View contract for filter options data, plus a showError hook taking no message.
 */
package app.travel.presenter;

import com.evnevo.afs.module.travelproducts.model.TravelProductFilterResponse;

import app.mvp.PresenterView;

public interface FilterOptionsView extends PresenterView<TravelProductFilterResponse> {

    void showError();
}
