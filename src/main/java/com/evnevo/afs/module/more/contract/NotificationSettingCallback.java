/*
 * After a successful notification setting request, sets the switch to the opposite of inverted, so
 * false turns it on and true turns it off. The presenter's listener persists that value. On
 * failure the base handler runs and the switch is left as it was.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class NotificationSettingCallback extends AutoLoadingApiCallback {

    public final boolean inverted;
    public final MoreContract$IPresenter presenter;

    public NotificationSettingCallback(MoreContract$IPresenter presenter, BasePresenter basePresenter, boolean inverted) {
        super(basePresenter);
        this.presenter = presenter;
        this.inverted = inverted;
    }

    @Override
    public void onSuccess(Object data) {
        ApiResponse res = (ApiResponse) data;
        presenter.notificationOn.set(!inverted);
    }
}
