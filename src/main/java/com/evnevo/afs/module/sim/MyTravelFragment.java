/*
 * Home screen for travel SIM plans. initViews sets up the plan list and its empty view,
 * setupListeners wires the buttons, the plan adapter and the bus events, and refreshPlans uses
 * login and points-member state to decide which requests run and which cards show. Plan results
 * arrive in showPlans, which also posts the count of plans passing AutoRenewalPlanFilter for the
 * my-account menu item, and showAccountInfo loads the profile icon. Clicks go through
 * SimClickListener and PlanListListener, each picking its action by an int kind.
 */
package com.evnevo.afs.module.sim;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.evnevo.afs.module.home.model.AccountInfo;
import com.evnevo.afs.module.sim.adapter.PlanAdapter;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.net.ApiManage;

import app.databinding.TravelHomeBinding;
import bus.EventBus;
import app.travel.model.EmptyHolderC;
import app.travel.model.HomeFragment;
import app.travel.model.IntValueHolder3;
import app.travel.model.IntPairHolder;
import app.travel.model.IntValueHolder2;
import app.travel.model.ReloadEvent;
import app.travel.model.TravelEvent;
import image.GlideLoader;

import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import account.LoginChecker;
import app.mvp.BasePresenter;
import navigation.Navigator;
import app.ui.BaseFragment;
import widget.SpacingItemDecoration;

public class MyTravelFragment extends BaseFragment implements SimView {
    /**
     * Created in initViews; setupListeners and refreshPlans use it, so initViews must run before
     * them.
     */
    public PlanAdapter planAdapter;
    /**
     * Inflated once in initViews and set on the adapter again after each data replacement in
     * showPlans.
     */
    public View emptyView;

    @Override
    public void hideProgress() {
        openRegister(false);
    }

    @Override
    public void openUrl(String str) {
        // Opens the URL in an outside app, started in a new task through FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void refreshPlans() {
        // When logged in, plans are fetched and isLoading is set to true; PlanListCallback gets
        // the presenter both as owner and as the presenter for loading.
        if (LoginChecker.isLoggedIn()) {
            MyTravelContract$IPresenter travelPresenter = (MyTravelContract$IPresenter) this.presenter;

            ApiManage.getInstance().getMyPlan(travelPresenter.getView(),
                new PlanListCallback(travelPresenter, travelPresenter));

            ((MyTravelContract$IPresenter) this.presenter).isLoading.set(true);
        } else {
            // Logged out, the list, the SIM's number and the my-account badge are cleared and
            // loading is switched off, since no request will end it.
            ArrayList list = new ArrayList();
            planAdapter.replaceData(list);
            ((MyTravelContract$IPresenter) this.presenter).sim.set(null);
            ((MyTravelContract$IPresenter) this.presenter).mobileNumberText.set(String.format("%s %s", getString(R.string.sim_mobile_no_prefix), LoginChecker.getMobileNumber()));
            // A count of 0 goes to the my-account menu item, matching the cleared list.
            postEvent(new IntPairHolder(R.id.bottom_menu_my_account, 0));


            ((MyTravelContract$IPresenter) this.presenter).isLoading.set(false);
        }

        // The register card shows only for users who are neither points members nor logged in.
        if (!LoginChecker.isMbUser() && !LoginChecker.isLoggedIn()) {
            ((TravelHomeBinding) this.binding).mClRegister.getRoot().setVisibility(View.VISIBLE);
        } else {
            ((TravelHomeBinding) this.binding).mClRegister.getRoot().setVisibility(View.GONE);
        }

        // Points members get the profile card plus profile and account-info requests; everyone
        // else gets the card view instead.
        if (LoginChecker.isMbUser()) {
            ((TravelHomeBinding) this.binding).mClProfile.getRoot().setVisibility(View.VISIBLE);
            ((TravelHomeBinding) this.binding).mClCard.getRoot().setVisibility(View.GONE);

            MyTravelContract$IPresenter profilePresenter = (MyTravelContract$IPresenter) MyTravelFragment.this.presenter;
            ApiManage.getInstance().getMbUserProfile(profilePresenter.getView(), new MbProfileCallback(profilePresenter, profilePresenter));

            MyTravelContract$IPresenter accountPresenter = (MyTravelContract$IPresenter) MyTravelFragment.this.presenter;
            ApiManage.getInstance().getAccountInfo(accountPresenter.getView(), new AccountInfoCallback(accountPresenter, accountPresenter));
        } else {
            ((TravelHomeBinding) this.binding).mClProfile.getRoot().setVisibility(View.GONE);
            ((TravelHomeBinding) this.binding).mClCard.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAccountInfo(final AccountInfo accountInfo) {

        Activity activity = getActivity();
        // The method returns when the activity is missing, finishing or destroyed, so no image
        // load starts for an activity that is gone.
        boolean lon = activity == null || activity.isFinishing() || activity.isDestroyed();
        if (lon) {
            return;
        }
        // A null accountInfo passes an empty string as the image address, alongside the drawable
        // resource.
        GlideLoader.load(((TravelHomeBinding) this.binding).mClProfile.iconView, R.drawable.ic_moneyback, accountInfo == null ? "" : accountInfo.getIcon());
    }

    @Override
    public void showMessage(String str) {
        // A null message keeps the previous placeholder text, but the session is cleared either
        // way.
        if (str != null) {
            ((MyTravelContract$IPresenter) this.presenter).placeholderText.set(str);
        }
        LoginChecker.clearSession();
    }

    @Override
    public void setupListeners() {
        ((TravelHomeBinding) this.binding).secondaryButton.setOnClickListener(new SimClickListener(this,0));
        ((TravelHomeBinding) this.binding).mClCard.label.setOnClickListener(new SimClickListener(this,1));
        ((TravelHomeBinding) this.binding).mClRegister.tvBuyNow.setOnClickListener(new SimClickListener(this,2));
        ((TravelHomeBinding) this.binding).mClRegister.btnRegister.setOnClickListener(new SimClickListener(this,3));
        ((TravelHomeBinding) this.binding).mClRegister.btnLinkMb.setOnClickListener(new SimClickListener(this,4));
        ((TravelHomeBinding) this.binding).mClRegister.viewInboxNotYet.setOnClickListener(new SimClickListener(this,5));
        ((TravelHomeBinding) this.binding).helpButton.setOnClickListener(new SimClickListener(this,6));
        ((TravelHomeBinding) this.binding).rightIcon.setOnClickListener(new SimClickListener(this,7));
        ((TravelHomeBinding) this.binding).mClRegister.viewSettingNotYet.setOnClickListener(new SimClickListener(this,8));

        // Plan item clicks use PlanListListener kind 6; kinds 0 to 5 below handle bus events.
        planAdapter.setOnItemClickListener(new PlanListListener(this, 6));



        ((MyTravelContract$IPresenter) this.presenter).cardText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Each change to cardText attaches new click listeners to the profile root and arrow,
            // so those views have none until the first change.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((TravelHomeBinding) MyTravelFragment.this.binding).mClProfile.rootLayout.setOnClickListener(new SimClickListener(MyTravelFragment.this,9));
                ((TravelHomeBinding) MyTravelFragment.this.binding).mClProfile.arrowView.setOnClickListener(new SimClickListener(MyTravelFragment.this,10));
            }
        });
        // Each subscription is kept in busSubscriptions, with one PlanListListener kind per event
        // type.
        busSubscriptions.add(EventBus.instance.subscribe(EmptyHolderC.class, new PlanListListener(this,0)));
        busSubscriptions.add(EventBus.instance.subscribe(HomeFragment.class, new PlanListListener(this,1)));
        busSubscriptions.add(EventBus.instance.subscribe(ReloadEvent.class, new PlanListListener(this,2)));
        busSubscriptions.add(EventBus.instance.subscribe(TravelEvent.class,new PlanListListener(this,3)));
        busSubscriptions.add(EventBus.instance.subscribe(IntValueHolder2.class,new PlanListListener(this,4)));
        busSubscriptions.add(EventBus.instance.subscribe(IntValueHolder3.class,new PlanListListener(this,5)));
    }

    @Override
    public void handleEvent(Object obj) {
    }

    @Override
    public BasePresenter createPresenter() {
        // requireContext throws if the fragment is not attached when the presenter is created.
        return new MyTravelContract$IPresenter(requireContext(), this);
    }

    @Override
    public void showPlanDetail(Plan plan) {
        PlanDataUsageFragment planDataUsageFragment = new PlanDataUsageFragment();
        Bundle bundle = new Bundle();
        // The plan is passed to the detail page as a Serializable under "PLAN".
        bundle.putSerializable("PLAN", plan);
        planDataUsageFragment.setArguments(bundle);
        pushFragment(planDataUsageFragment);
    }

    @Override
    public void showProgress() {
        pushFragment(Navigator.createLoadingFragment(getContext()));
    }

    @Override
    public void showPlans(List<Plan> list) {
        // A null list is treated as empty, so the adapter is cleared and the posted count is 0.
        if (list == null) {
            list = new ArrayList<>();
        }

        // Example: three plans of which two pass AutoRenewalPlanFilter post a count of 2.
        Stream<Plan> filtered = list.stream().filter(AutoRenewalPlanFilter.INSTANCE);
        long filteredCount = filtered.count();
        final int autoRenewCount = (int) filteredCount;

        postEvent(new IntPairHolder(R.id.bottom_menu_my_account, autoRenewCount));

        planAdapter.replaceData(list);

        this.planAdapter.setEmptyView(emptyView);
    }

    @Override
    public void onNoPlans() {
        openRegisterFlow(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_travel;
    }

    @Override
    public void bindViews(Bundle bundle) {
        ((TravelHomeBinding) this.binding).setPresenter((MyTravelContract$IPresenter) this.presenter);
        ((TravelHomeBinding) this.binding).mClProfile.setPresenter((MyTravelContract$IPresenter) this.presenter);
    }

    @Override
    public void showImage(Uri uri) {
        // No activity means the fragment is detached, and requireActivity below would throw.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        requireActivity().startActivity(intent);

    }

    @Override
    public void initViews(Bundle bundle) {
        RecyclerView view = ((TravelHomeBinding) this.binding).tariffList;
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        int dp = 0;
        view.addItemDecoration(new SpacingItemDecoration(requireContext(), dp, dp, 12.0f, 1, 1));

        // The adapter starts empty and is filled by showPlans, or cleared by refreshPlans when
        // logged out.
        planAdapter = new PlanAdapter(new ArrayList());

        view.setAdapter(planAdapter);
        ((TravelHomeBinding) this.binding).scrollContainer.scrollTo(0, 0);

        // Inflated against the list for its layout params but not attached, because the adapter
        // decides where it is shown.
        emptyView = this.inflater.inflate(R.layout.layout_sim_plan_empty_view, view, false);
        planAdapter.setEmptyView(emptyView);
    }


}
