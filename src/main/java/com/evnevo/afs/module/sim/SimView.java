/*
 * Operations the SIM screen's view offers its callbacks. PlanListCallback calls showPlans,
 * BuySimCallback calls openUrl, and AccountInfoCallback calls showAccountInfo.
 */
package com.evnevo.afs.module.sim;

import android.net.Uri;

import com.evnevo.afs.module.home.model.AccountInfo;
import com.evnevo.afs.module.sim.bean.Plan;

import java.util.List;

import app.mvp.PresenterView;

public interface SimView extends PresenterView<Object> {
    void showProgress();

    void showPlans(List<Plan> plans);

    void onNoPlans();

    void openUrl(String url);

    void showAccountInfo(AccountInfo convertedData);

    void showImage(Uri uri);

    void showMessage(String message);

    void hideProgress();

    void showPlanDetail(Plan plan);
}
