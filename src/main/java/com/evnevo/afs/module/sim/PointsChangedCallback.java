/*
 * Recomputes and redisplays the earned points on AddValueFragment each time the observed value
 * changes; the fragment registers it on payableAmount.
 */
package com.evnevo.afs.module.sim;

public class PointsChangedCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final AddValueFragment fragment;

    public PointsChangedCallback(AddValueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
        fragment.showMoneybackSuccess();
    }
}
