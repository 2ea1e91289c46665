/*
 * Handles the member profile response by storing the points balance as text and the last
 * transaction date on the presenter, then asking an attached view to refresh its points.
 */
package com.evnevo.afs.module.home;

import com.evnevo.afs.module.cart.model.MbProfileResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class ProfilePointsCallback extends AutoLoadingApiCallback<ApiResponse<MbProfileResponse>> {
    public final HomePresenter presenter;

    public ProfilePointsCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = homePresenter;
    }

    /**
     * Empty override: on failure the presenter keeps its previous point values.
     */
    @Override
    public void onFailed(String code, String msg) {
    }

    @Override
    public void onSuccess(ApiResponse<MbProfileResponse> response) {

        // Both fields are set before the attachment check, so the values survive for a view that
        // attaches later and for the points dialog.
        presenter.pointBalance.set(String.valueOf(response.getData().getMbPointBalance()));
        presenter.lastTxnDate.set(response.getData().getLastTxnDate());

        if (presenter.isViewAttached()) {
            presenter.getView().updatePoints();
        }
    }
}
