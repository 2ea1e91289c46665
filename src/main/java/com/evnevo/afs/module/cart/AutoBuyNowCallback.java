/*
 * Handles the answer to a buy-now request for the top-up plan screen. When the view is still
 * attached, it reads the list from the response data and opens a dialog with the first entry's
 * URL. The loading presenter goes to the superclass and is separate from the presenter that owns
 * the view.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.sim.bean.SimBuyNow;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import java.util.List;

import app.mvp.BasePresenter;

public class AutoBuyNowCallback extends AutoLoadingApiCallback
{
    public final TopUpPlanContract$IPresenter presenter;

    public AutoBuyNowCallback(TopUpPlanContract$IPresenter presenter, BasePresenter loadingPresenter)
    {
        super(loadingPresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result)
    {
        ApiResponse response = (ApiResponse) result;
        // Once the view has detached, all work is skipped, so no dialog is opened on a screen that
        // is gone.
        if (presenter.isViewAttached())
        {
            // The response data is assumed to be a list of SimBuyNow entries; the cast is not
            // checked.
            List<SimBuyNow> buyNows = (List) response.getData();
            // A null or empty list shows nothing; only the first entry's URL is shown.
            if (buyNows != null && !buyNows.isEmpty())
                presenter.getView().showDialog(buyNows.get(0).getUrl());
        }
    }
}
