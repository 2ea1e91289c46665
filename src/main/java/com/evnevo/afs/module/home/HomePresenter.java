/*
 * Holds the home screen's points state alongside the base presenter. ProfilePointsCallback fills
 * both fields, and the fallback branch of HomeClickListener reads lastTxnDate.
 */
package com.evnevo.afs.module.home;

import androidx.databinding.ObservableField;

import com.evnevo.afs.module.home.model.HomePromotion;

import app.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomePromotion, HomeView> {

    public ObservableField<String> pointBalance = new ObservableField<>();
    public ObservableField<String> lastTxnDate = new ObservableField<>();

    public HomePresenter(HomeView presenterView) {
        super(presenterView);
    }
}
