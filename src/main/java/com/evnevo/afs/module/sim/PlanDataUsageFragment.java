/*
 * Screen showing one plan's data usage. initTitleBar sets up the title bar and a list driven by
 * PlanDataUsageAdapter. initData then reads the Plan from the arguments and pushes it into the
 * title, the binding and the adapter. It wires the auto-renew panel only for plans that support
 * auto-renewal. Auto-renew terms are fetched on demand and shown in a pushed web fragment. A plan
 * click opens the destination details page for the product. The presenter reports switch changes
 * back through onAutoRenewChanged.
 */
package com.evnevo.afs.module.sim;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlanBinding;
import app.destination.DestinationDetailsFragment;
import app.ui.BaseFragment;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.more.bean.RichTextBean;
import com.evnevo.afs.module.sim.adapter.PlanDataUsageAdapter;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

import listener.AutoRenewSwitchListener;
import app.mvp.BasePresenter;
import app.web.BaseWebFragment;
import widget.TitleBar;

public class PlanDataUsageFragment extends BaseFragment implements SimPlanView {

    public static final int DEFAULT_INDEX = 0;

    public Plan plan;
    public PlanDataUsageAdapter usageAdapter;
    public PopupWindow popupWindow = null;
    public TitleBar titleBar;

    @Override
    public void bindData(Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan_data_usage;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public BasePresenter createPresenter() {
        // An AutoRenewPresenter bound to this fragment as its view.
        return new AutoRenewPresenter(this);
    }

    @Override
    public void initTitleBar(Bundle savedInstanceState) {
        titleBar = (TitleBar) findView(R.id.custom_title_bar);
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new PlanDataUsageTitleListener(this));
        // The adapter created here is the one initData later fills, so this setup must run before
        // initData.
        RecyclerView mRecyclerView = ((PlanBinding) binding).rvPlan;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        usageAdapter = new PlanDataUsageAdapter();
        mRecyclerView.setAdapter(usageAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments must carry a Plan under "PLAN". Without it, plan stays null and the
            // next line throws.
            plan = (Plan) bundle.getSerializable("PLAN");
        }
        titleBar.setTitleText(plan.getName());
        ((PlanBinding) binding).setPlan(plan);
        usageAdapter.setPlan(requireContext(), plan);
        // The panel, switch listener and label/info click handlers are set only for auto-renewal
        // plans. For other plans the panel is left unbound.
        if (plan.isAutoRenewal()) {
            PanelAutoRenew panelAutoRenew = ((PlanBinding) binding).autoRenewPanel;
            // Starts the switch from the plan's stored status. Later changes arrive through
            // onAutoRenewChanged.
            panelAutoRenew.setSwitchStatus(plan.isAutoRenewalStatus());
            panelAutoRenew.setSwitchClickListener(new AutoRenewSwitchListener(this, panelAutoRenew));
            View tv_auto_renew_label = findView(R.id.tv_auto_renew_label);
            View iv_info = findView(R.id.iv_info);
            tv_auto_renew_label.setOnClickListener(new PlanClickListener(this, 1));
            iv_info.setOnClickListener(new PlanClickListener(this, 2));
        }
    }

    @Override
    public void bindListeners() {
        ((PlanBinding) binding).btnSubscribe.setOnClickListener(new PlanClickListener(this, 0));
    }

    /**
     * 显示续期条款
     */
    public void showAutoRenewTerms() {
        // Shows a loading indicator on start and hides it on success. A success with null data
        // hides the loading state but pushes nothing.
        ApiManage.getInstance().getAutoRenewDetail(getView(), new AutoLoadingApiCallback<ApiResponse<RichTextBean>>() {
            @Override
            public void onStart() {
                PlanDataUsageFragment.this.showLoading2();
            }

            @Override
            public void onSuccess(ApiResponse<RichTextBean> apiResponse) {
                PlanDataUsageFragment.this.hideLoading2();
                RichTextBean autoRenewBean = apiResponse.getData();
                if (autoRenewBean != null) {
                    PlanDataUsageFragment.this.getView();
                    String result = autoRenewBean.getData();
                    String title = PlanDataUsageFragment.this.getString(R.string.plan_auto_renew_T_C);
                    // Wrap the returned body in a minimal page for the web fragment
                    String html = "<head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"><title>Auto-renew Function</title><style></style></head>" + result;
                    BaseWebFragment fragment = new BaseWebFragment();
                    Bundle args = new Bundle();
                    if (title != null) {
                        args.putString("title", title);
                    }
                    if (html != null) {
                        args.putString("html", html);
                    }
                    // Flags read by BaseWebFragment to enable back navigation and margins and to
                    // turn clipping off.
                    args.putBoolean("back_enable", true);
                    args.putBoolean("margin_enable", true);
                    args.putBoolean("clip", false);
                    fragment.setArguments(args);
                    PlanDataUsageFragment.this.pushFragment(fragment);
                }
            }
        });
    }

    /**
     * Sets the switch to whatever status the presenter reports, keeping the panel in line with the
     * server state.
     */
    @Override
    public void onAutoRenewChanged(boolean status) {
        ((PlanBinding) binding).autoRenewPanel.setSwitchStatus(status);
    }


    @Override
    public void onPlanClick(Plan plan) {
        // Uses this fragment's own plan, not the clicked plan argument. For example, product id
        // "12" opens details for 12, while a non-numeric id such as "abc" is only logged and
        // nothing opens.
        String prepareId = this.plan.getProductId();
        try {
            PlanDataUsageFragment.this.pushFragment(DestinationDetailsFragment.newInstance(Integer.parseInt(prepareId)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
