/*
 * Handles the account-info response for the travel presenter. It caches the account data as JSON
 * in ConfigStore under "ACCOUNT_AND_POINTS" and, if the view is still attached, passes the same
 * data to showAccountInfo.
 */
package com.evnevo.afs.module.sim;

import com.google.gson.Gson;
import com.evnevo.afs.module.home.model.AccountInfo;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;
import app.mvp.BasePresenter;
import config.ConfigStore;

public class AccountInfoCallback extends AutoLoadingApiCallbackV2 {
    public final MyTravelContract$IPresenter presenter;

    public AccountInfoCallback(MyTravelContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        ApiResponseV2<AccountInfo> response = (ApiResponseV2<AccountInfo>) bean;
        AccountInfo accountInfo = response.getData();
        String jsonString= new Gson().toJson(accountInfo);
        // Cached before the attach check, so the stored value is updated even when no view
        // receives it.
        ConfigStore.instance.put("ACCOUNT_AND_POINTS", jsonString);
        if (presenter.isViewAttached()) {
            presenter.getView().showAccountInfo(response.getData());
        }
    }

    /**
     * Failures are ignored here, and super is not called.
     */
    @Override
    public void onFailed(String code, String message) {
    }
}
