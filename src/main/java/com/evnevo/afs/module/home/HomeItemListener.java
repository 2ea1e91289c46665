/*
 * Acts as one listener for home-screen banners, adapters and EventBus-style values, where the
 * constructor type chooses the branch taken in accept and onItemChildClick. OnBannerClick and
 * onItemClick ignore type. Clicks are turned into fragment navigation, fragment.handleClickSkip
 * calls or an external browser intent. Received values either trigger refreshData or set the inbox
 * and cart badges. The object passed to accept must match the class that the chosen type expects,
 * or the cast fails.
 */
package com.evnevo.afs.module.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.module.home.model.BannerInfo;
import com.evnevo.afs.module.home.model.HotDestination;
import com.evnevo.afs.module.home.model.HotDestinationType;
import com.evnevo.afs.module.home.model.PromotionInfo;
import com.evnevo.afs.module.home.model.TravelInsurance;
import com.evnevo.afs.module.main.ClickSkipType;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.view.ToolbarIconView;
import com.youth.banner.listener.OnBannerListener;

import app.destination.DestinationDetailsFragment;
import app.travel.model.IntValueHolder3;
import app.travel.model.IntValueHolder4;
import app.travel.model.IntValueHolder2;
import functions.ValueConsumer;
import app.travel.filter.WebPageFragment;

public final class HomeItemListener implements BaseQuickAdapter.OnItemChildClickListener, ValueConsumer, OnBannerListener, BaseQuickAdapter.OnItemClickListener {
    public final HomeFragment fragment;
    public final int type;

    public HomeItemListener(final HomeFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(final int n) {
        BannerInfo info = fragment.banners.get(n);
        fragment.handleClickSkip(info.getType(), info.getDetailsId(), info.getTypeValue(), true);
    }

    @Override
    public void accept(final Object o) {
        switch (this.type) {
            // Type 1 refreshes only when the value is the home bottom-menu id, so selecting other
            // tabs is ignored.
            case 1: {
                IntValueHolder2 event = (IntValueHolder2) o;
                if (event.value == R.id.bottom_menu_home) {
                    this.fragment.refreshData();
                }
                return;
            }
            case 2: {
                this.fragment.refreshData();
                return;
            }
            case 3: {
                this.fragment.refreshData();
                return;
            }
            case 4: {
                // Types 4 and 5 copy the received count onto the inbox and cart toolbar badges
                // respectively, and type 5 covers every type not listed.
                IntValueHolder4 event = (IntValueHolder4) o;
                ((ToolbarIconView) this.fragment.findCachedView(R.id.view_inbox)).setBadge(event.value);
                return;
            }
            default: {
                IntValueHolder3 event = (IntValueHolder3) o;
                ((ToolbarIconView) this.fragment.findCachedView(R.id.view_cart)).setBadge(event.value);
                return;
            }
        }
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        switch (this.type) {
            case 0: {
                // Type 0 belongs to the promotion adapter. The item's type, detailsId and
                // typeValue are passed straight through to handleClickSkip.
                PromotionInfo item = fragment.homeAdapter.getItem(n);
                fragment.handleClickSkip(item.getType(), item.getDetailsId(), item.getTypeValue(), false);
                return;
            }
            case 7: {
                HotDestination item = fragment.hotDestinationAdapter.getItem(n);
                if (item != null) {
                    // PLAN_DETAIL opens the destination detail page directly. REGION goes through
                    // handleClickSkip as a plan list, passing the id both as a number and as text.
                    // Any other type does nothing.
                    if (item.getType().equals(HotDestinationType.PLAN_DETAIL.getType())) {
                        fragment.pushFragment(DestinationDetailsFragment.newInstance(item.getID()));
                    } else if (item.getType().equals(HotDestinationType.REGION.getType())) {
                        fragment.handleClickSkip(ClickSkipType.PlanListType.getType(), item.getID(),
                                String.valueOf(item.getID()), false);
                    }
                }
                return;
            }
            default: {
                TravelInsurance item = fragment.travelInsuranceAdapter.getItem(n);
                if (item != null) {
                    // When the return-URL flag is false, the redirect URL opens outside the app;
                    // NEW_TASK lets the view intent start its own task. When the flag is true, a
                    // detail fragment is pushed with the item id under "id".
                    if (!item.isReturnURLFlg()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getRedirectURL()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        fragment.startActivity(intent);
                    } else {
                        String id = item.getID();
                        TravelInsuranceDetailFragment detailFragment = new TravelInsuranceDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        detailFragment.setArguments(bundle);
                        fragment.pushFragment(detailFragment);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        TravelProduct item = fragment.travelProductAdapter.getItem(n);
        // Products without an eStore URL do nothing when clicked.
        if (item != null && item.getEStoreUrl() != null) {
            fragment.pushFragment(WebPageFragment.newInstance(item.getEStoreUrl()));
        }
    }
}
