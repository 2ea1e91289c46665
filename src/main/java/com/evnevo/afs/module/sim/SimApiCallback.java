/*
 * Callback for a request made through AddValueLimitPresenter. On success it asks the
 * card-management view to add its menu items; on failure it runs the base failure handling and
 * then shows the server message as a toast. Both paths skip the view when it is gone.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class SimApiCallback extends AutoLoadingApiCallback {

    public final AddValueLimitPresenter presenter;

    public SimApiCallback(AddValueLimitPresenter addValueLimitPresenter, BasePresenter view) {
        super(view);
        this.presenter = addValueLimitPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        CardManagementView cardManagementView = this.presenter.getView();
        if (cardManagementView != null) {
            cardManagementView.addMenuItems();
        }
    }

    @Override
    public void onFailed(String code, String message) {
        super.onFailed(code, message);
        CardManagementView cardManagementView = this.presenter.getView();
        if (cardManagementView != null) {
            cardManagementView.showToast(message);
        }
    }
}
