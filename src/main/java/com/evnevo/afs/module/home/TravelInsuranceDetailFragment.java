/*
 * Shows the detail of one travel insurance product. initArguments reads the id, initData asks
 * TravelInsuranceDetailPresenter to load it, and showData binds the result and keeps it in detail.
 * The title bar's back tap goes through TravelInsuranceBackClickListener.
 */
package com.evnevo.afs.module.home;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import app.databinding.TravelInsuranceBinding;
import app.ui2.ViewClickListener;
import app.mvp.BasePresenter;
import app.ui.BaseFragment;
import widget.TitleBar;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.home.model.TravelInsuranceDetail;

public class TravelInsuranceDetailFragment extends BaseFragment implements TravelInsuranceDetailView{

    public static final int ZERO_VALUE = 0;

    public String insuranceId;
    /**
     * Set by showData and null until a detail has loaded.
     */
    public TravelInsuranceDetail detail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_travel_insurance_detail;
    }

    @Override
    public void initView(Bundle bundle) {
        // The back arrow returns through TravelInsuranceBackClickListener. LinkMovementMethod on
        // nameText makes links in its text tappable.
        TitleBar titleBar = (TitleBar) findView(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.home_hot_travel_insurance));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new TravelInsuranceBackClickListener(this));

        ((TravelInsuranceBinding) binding).nameText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //title bar layout
    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void initArguments() {
        // A missing "id" key gives null, and the presenter then loads nothing.
        insuranceId = getArguments().getString("id");
    }

    @Override
    public void initListener() {
        ((TravelInsuranceBinding) binding).actionButton.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        ((TravelInsuranceDetailPresenter) presenter).loadDetail(insuranceId);
    }


    @Override
    public void showData(Object presenterEntity) {
        TravelInsuranceDetail travelInsuranceDetail = (TravelInsuranceDetail)presenterEntity;
        // A null result is ignored, so the previous binding and detail stay.
        if(travelInsuranceDetail != null) {

            ((TravelInsuranceBinding) binding).setTravelInsuranceDetail(travelInsuranceDetail);
            detail = travelInsuranceDetail;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new TravelInsuranceDetailPresenter(this);
    }

}
