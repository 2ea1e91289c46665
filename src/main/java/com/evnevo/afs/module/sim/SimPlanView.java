/*
 * View contract used by AutoRenewPresenter and PlanClickListener: it is told when auto-renew has
 * changed and when a plan is clicked.
 */
package com.evnevo.afs.module.sim;

import com.evnevo.afs.module.sim.bean.Plan;

import app.mvp.PresenterView;

public interface SimPlanView extends PresenterView<Object> {

    void onAutoRenewChanged(boolean enabled);

    void onPlanClick(Plan plan);
}
