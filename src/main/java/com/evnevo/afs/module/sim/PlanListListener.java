/*
 * Routes event-bus events and plan-list taps to MyTravelFragment. Kinds 0 to 2 refresh the plans
 * on their event, kind 4 refreshes only when the selected menu id is the account item, kind 3 only
 * checks that the fragment is non-null, and the default writes the event's value onto the help
 * button badge. A tapped plan opens its detail on the presenter's view only if it is limited,
 * every one of its products has balance info, and a view is attached.
 */
package com.evnevo.afs.module.sim;

import android.view.View;

import app.databinding.TravelHomeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.module.sim.bean.Plan;
import app.travel.model.IntValueHolder3;
import app.travel.model.HomeFragment;
import app.travel.model.IntValueHolder2;
import app.travel.model.EmptyHolderC;
import app.travel.model.ReloadEvent;
import app.travel.model.TravelEvent;
import app.mvp.BasePresenter;
import functions.ValueConsumer;


import java.util.Objects;

/**
 * Event-bus consumer and plan-list item click handler in one class; kind selects the event type,
 * and anything at or above 5 is treated as a IntValueHolder3.
 */
public final class PlanListListener implements ValueConsumer, BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final MyTravelFragment owner;

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MyTravelFragment myTravelFragment = this.owner;
                EmptyHolderC plansRefreshEvent = (EmptyHolderC) obj;
                myTravelFragment.refreshPlans();
                return;
            case 1:
                MyTravelFragment myTravelFragment2 = this.owner;
                HomeFragment homeEvent = (HomeFragment) obj;
                myTravelFragment2.refreshPlans();
                return;
            case 2:
                MyTravelFragment myTravelFragment3 = this.owner;
                ReloadEvent reloadEvent = (ReloadEvent) obj;
                myTravelFragment3.refreshPlans();
                return;
            case 3:
                MyTravelFragment myTravelFragment4 = this.owner;
                TravelEvent travelEvent = (TravelEvent) obj;
                Objects.requireNonNull(myTravelFragment4);
                return;
            case 4:
                MyTravelFragment myTravelFragment5 = this.owner;
                IntValueHolder2 menuSelectEvent = (IntValueHolder2) obj;
                Objects.requireNonNull(myTravelFragment5);
                // Other bottom-menu selections leave the list unchanged.
                if (menuSelectEvent.value == R.id.bottom_menu_my_account) {
                    myTravelFragment5.refreshPlans();
                    return;
                }
                return;
            default:
                MyTravelFragment myTravelFragment6 = this.owner;
                IntValueHolder3 badgeCountEvent = (IntValueHolder3) obj;
                // The fragment's binding must be a TravelHomeBinding, or this cast throws.
                TravelHomeBinding t = (TravelHomeBinding) myTravelFragment6.binding;
                t.helpButton.setBadge(badgeCountEvent.value);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MyTravelFragment myTravelFragment = this.owner;
        // A null item is ignored.
        Plan item = myTravelFragment.planAdapter.getItem(i);
        // NO_BALANCE matches products whose balance info is null, so a plan with three products
        // where one lacks balance info does not open.
        if (item != null && !item.getProductList().stream().anyMatch(PlanProductFilter.NO_BALANCE)) {
            BasePresenter presenter = (MyTravelContract$IPresenter) myTravelFragment.presenter;
            Objects.requireNonNull(presenter);
            // Unlimited plans never open a detail view, and the view must be attached and non-null
            // before it is cast to SimView.
            if (!item.isUnlimited() && presenter.isViewAttached() && presenter.getView() != null) {
                ((SimView) presenter.getView()).showPlanDetail(item);
            }
        }
    }

    public PlanListListener(MyTravelFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }
}
