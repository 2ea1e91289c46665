/*
 * On confirming the popup, creates an order for the plan the top-up presenter holds, using its
 * getFubId value, with TopUpPlanCallback handling the reply.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import com.evnevo.afs.net.ApiManage;

import app.ui2.ConfirmPopup;

public class FupOrderCallback implements ConfirmPopup.PopupListener {
    public final TopUpPlanFragment topUpFragment;

    public FupOrderCallback(TopUpPlanFragment topUpFragment){
        this.topUpFragment = topUpFragment;
    }

    @Override
    public void onConfirm() {
        TopUpPlanContract$IPresenter presenter = (TopUpPlanContract$IPresenter) topUpFragment.presenter;
        // Ignore further confirmations while an order request is running
        if (!presenter.hasFup) {
            TupUpPlanInfo planInfo = presenter.planInfo;
            if (planInfo != null && planInfo.getData() != null) {
                presenter.hasFup = true;
                String fubId = presenter.planInfo.getData().getFubId();
                ApiManage.getInstance().createFupOrder(presenter.getView(), fubId, new TopUpPlanCallback(presenter, presenter));
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
