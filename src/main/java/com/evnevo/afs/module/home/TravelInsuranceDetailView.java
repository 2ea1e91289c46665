/*
 * View contract for the travel insurance detail screen, typed to TravelInsuranceDetail.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.TravelInsuranceDetail;

import app.mvp.PresenterView;

public interface TravelInsuranceDetailView extends PresenterView<TravelInsuranceDetail> {
}
