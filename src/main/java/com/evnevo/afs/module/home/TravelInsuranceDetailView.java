package com.evnevo.afs.module.home;

import com.evnevo.afs.module.home.model.TravelInsuranceDetail;

import presenter.PresenterView;

/**
 * View contract for the travel insurance detail screen.
 */
public interface TravelInsuranceDetailView extends PresenterView<TravelInsuranceDetail> {
}
