/*
 * Handles the account-info response for the home screen by caching the account as JSON in
 * ConfigStore under ACCOUNT_AND_POINTS and then passing it to the view if one is attached.
 */
package com.evnevo.afs.module.home;

import com.google.gson.Gson;
import com.evnevo.afs.module.home.model.AccountInfo;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;

import app.mvp.BasePresenter;

import config.ConfigStore;

public class AccountInfoCallback extends AutoLoadingApiCallbackV2<ApiResponseV2<AccountInfo>> {
    public final HomePresenter presenter;

    public AccountInfoCallback(HomePresenter homePresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = homePresenter;
    }

    /**
     * Empty override: a failed request leaves the cache and the view unchanged.
     */
    @Override
    public void onFailed(String code, String msg) {
    }

    @Override
    public void onSuccess(ApiResponseV2<AccountInfo> response) {
        AccountInfo account = response.getData();
        String accountAndPoints = new Gson().toJson(account);
        // The cache is written before the attachment check, so the stored account is refreshed
        // even when the view has gone.
        ConfigStore.instance.putString("ACCOUNT_AND_POINTS", accountAndPoints);

        if (presenter.isViewAttached()) {
            presenter.getView().showAccountInfo(response.getData());
        }
    }
}
