/*
 * One click listener class for the top-up plan screen, with the action chosen by the type fixed at
 * construction. Type 0 sends a buy-now request with an AutoBuyNowCallback. Type 1 dims the screen
 * and shows a confirm popup whose confirm runs FupOrderCallback. Any other type opens the zone
 * page of the owner's selected plan.
 */
package com.evnevo.afs.module.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import app.ui2.ConfirmPopup;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import com.evnevo.afs.net.ApiManage;

public final class TopUpPlanClickListener implements View.OnClickListener {
    public final int type;
    public final TopUpPlanFragment owner;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The same presenter serves both as the callback's presenter and as its base
                // presenter.
                TopUpPlanContract$IPresenter presenter = (TopUpPlanContract$IPresenter) owner.presenter;
                ApiManage.getInstance().reqSimBuyNow(presenter.getView(), new AutoBuyNowCallback(presenter, presenter));
                return;
            }
            case 1: {
                PopupWindow window = new ConfirmPopup(owner.getContext(), 0, owner.getString(R.string.top_up_plan_dialog_title),
                        owner.getString(R.string.top_up_plan_dialog_message), owner.getString(R.string.app_cancel),
                        owner.getString(R.string.tup_up_plan_confirm), new FupOrderCallback(owner));
                // The dismiss listener is set before the owner is dimmed to 0.4 alpha and the
                // popup is shown.
                window.setOnDismissListener(new PopupDismissListener(owner));
                owner.setBackgroundAlpha(0.4F);
                window.showAtLocation(owner.getView(), 83, 0, 0);
                return;
            }
            default: {
                TupUpPlanInfo info = owner.selectedPlan;
                // Nothing opens without a selected plan that has data. zoneEn is passed as zoneId
                // and zoneName as zoneName.
                if (info != null && info.getData() != null) {
                    String zoneEn = owner.selectedPlan.getData().getZoneEn();
                    String zoneName = owner.selectedPlan.getData().getZoneName();
                    TupUpZoneFragment fragment = new TupUpZoneFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("zoneId", zoneEn);
                    bundle.putString("zoneName", zoneName);
                    fragment.setArguments(bundle);
                    owner.pushFragment(fragment);
                }
                return;
            }
        }
    }

    public TopUpPlanClickListener(TopUpPlanFragment topUpPlanFragment, int i) {
        this.type = i;
        owner = topUpPlanFragment;
    }
}
