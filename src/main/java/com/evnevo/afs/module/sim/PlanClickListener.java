/*
 * Click handler for PlanDataUsageFragment that picks its action by kind, either forwarding the
 * plan or showing the auto-renew terms.
 */
package com.evnevo.afs.module.sim;

import android.view.View;

import com.evnevo.afs.module.sim.bean.Plan;

public final class PlanClickListener implements View.OnClickListener {
    public final int kind;
    public final PlanDataUsageFragment fragment;

    @Override
    public final void onClick(View view) {
        // Kind 0 forwards the fragment's plan to the view of its AutoRenewPresenter; every other
        // kind, 1 included, shows the auto-renew terms.
        switch (kind) {
            case 0: {
                PlanDataUsageFragment planDataUsageFragment = this.fragment;
                // The fragment's presenter must be an AutoRenewPresenter, or this cast throws.
                AutoRenewPresenter autoRenewPresenter = (AutoRenewPresenter) planDataUsageFragment.presenter;
                Plan plan = planDataUsageFragment.plan;
                // With no view attached, the click is ignored.
                if (autoRenewPresenter.getView() != null) {
                    autoRenewPresenter.getView().onPlanClick(plan);
                }
                break;
            }
            case 1: {
                this.fragment.showAutoRenewTerms();
                break;
            }
            default: {
                this.fragment.showAutoRenewTerms();
                break;
            }
        }
    }

    public PlanClickListener(PlanDataUsageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
