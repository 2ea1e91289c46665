package com.evnevo.afs.module.more.contract;

import brandmodel.RoamingBrandData;
import brandui.RoamingBrandScreen;
import app.mvp.BasePresenter;

/**
 * Two constructors accept either view type for the same base presenter.
 */
public class RoamingBrandPresenter extends BasePresenter<RoamingBrandData, RoamingBrandView> {

    public RoamingBrandPresenter(RoamingBrandView view) {
        super(view);
    }


    public RoamingBrandPresenter(RoamingBrandScreen view) {
        super(view);
    }
}
