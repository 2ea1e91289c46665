/*
 * Sends an auto-renew on or off change for a plan and reports success to a SimPlanView. The
 * loading flag allows only one change in flight at a time and is cleared on both success and
 * failure.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class AutoRenewPresenter extends BasePresenter<Object, SimPlanView> {

    public boolean loading = false;

    public AutoRenewPresenter(SimPlanView simPlanView) {
        super(simPlanView);
    }

    public void requestAutoRenew(final boolean enabled, String id) {
        // A second call made while one is pending is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        ApiManage.getInstance().changeAutoRenew(this, id, enabled, new AutoLoadingApiCallback(this) {
            @Override
            public void onSuccess(Object resp) {
                loading = false;
                // The view can be gone by the time the response arrives.
                if (AutoRenewPresenter.this.getView() != null) {
                    AutoRenewPresenter.this.getView().onAutoRenewChanged(enabled);
                }
            }

            @Override
            public int failMode() {
                return 1;
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                loading = false;
            }
        });
    }
}
