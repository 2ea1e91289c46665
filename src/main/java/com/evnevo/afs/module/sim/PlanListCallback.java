/*
 * Loads the SIM plan list. In onFinish it shows the plans, sets the mobile-number label, and
 * chains a request for the user's SIM that is handled by MySimCallback.
 */
package com.evnevo.afs.module.sim;

import android.text.TextUtils;

import account.LoginChecker;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PlanListCallback extends AutoLoadingApiCallback {
    public final MyTravelContract$IPresenter presenter;

    public PlanListCallback(MyTravelContract$IPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        ApiResponse<List<Plan>> response = (ApiResponse<List<Plan>>) bean;
        // Replaces the initial empty list; a null data field leaves plans null, and that null is
        // then passed to showPlans.
        plans = response.getData();
        if (plans != null) {
            for (Plan plan : plans) {
                plan.selfImpl();
            }
        }
    }

    /**
     * Starts empty, so showPlans receives an empty list if onSuccess never assigned it.
     */
    public List<Plan> plans = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFinish() {
        if (presenter.getView() != null) {
            presenter.getView().showPlans(plans);
        }
        String mobile = LoginChecker.getMobileNumber();
        // With no mobile number the label is the prefix followed by a single space.
        presenter.mobileNumberText.set(String.format("%s %s", presenter.context.getResources().getString(R.string.sim_mobile_no_prefix), TextUtils.isEmpty(mobile) ? "" : mobile));
        // The SIM request goes out with the same mobile value, even when it is empty or null.
        ApiManage.getInstance().reqMySim(presenter.getView(), mobile, new MySimCallback(presenter, presenter));
    }
}
