/*
 * Handles the user's SIM response. It records the expiry flag both in ConfigStore and in the
 * shared BasePresenter.simExpired, stores the RNR URL, and publishes the SIM to the presenter's
 * sim field.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.sim.bean.MySim;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.mvp.BasePresenter;
import config.ConfigStore;

public class MySimCallback extends AutoLoadingApiCallback {
    public final MyTravelContract$IPresenter presenter;

    public MySimCallback(MyTravelContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        ApiResponse<MySim> response = (ApiResponse<MySim>) bean;
        if (presenter.getView() != null) {
            MySim mySim = response.getData();
            if (mySim != null) {
                boolean expiry = mySim.isExpiry();
                ConfigStore.instance.put("SimExpiredStatus", expiry);
                BasePresenter.simExpired.set(expiry);
                ConfigStore.instance.put("RNR_3HK_URL", mySim.getRnrUrl());
            }
            // Set even when mySim is null, which clears any earlier SIM; all of this runs only
            // while a view exists.
            presenter.sim.set(mySim);
        }
    }

    /**
     * Empty override, so the superclass onStart does not run for this request.
     */
    @Override
    public void onStart() {
    }
}
