/*
 * Presenter for refund policy data. It can be built from a RoamingBrandView or from a
 * RefundPolicyFragment, and both go straight to BasePresenter.
 */
package com.evnevo.afs.module.more.contract;

import model.RefundPolicyData;
import app.more.ui.RefundPolicyFragment;
import app.mvp.BasePresenter;

public class RoamingBrandPresenter extends BasePresenter<RefundPolicyData, RoamingBrandView> {

    public RoamingBrandPresenter(RoamingBrandView view) {
        super(view);
    }


    public RoamingBrandPresenter(RefundPolicyFragment view) {
        super(view);
    }
}
