/*
 * Maps the server's notification status onto the presenter's switch. A payload equal to "open",
 * ignoring case, turns it on; anything else, null included, turns it off. A failed request also
 * turns it off, and the presenter's listener persists each value.
 */
package com.evnevo.afs.module.more.contract;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class NotificationStatusCallback extends AutoLoadingApiCallback {

    public final MoreContract$IPresenter presenter;

    public NotificationStatusCallback(MoreContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ApiResponse<String> res = (ApiResponse<String>) data;
        presenter.notificationOn.set("open".equalsIgnoreCase(res.getData()));
    }

    @Override
    public void onFailed(String message, String code) {
        // Base failure handling runs first, then the switch is forced off.
        super.onFailed(message, code);
        presenter.notificationOn.set(false);
    }
}
