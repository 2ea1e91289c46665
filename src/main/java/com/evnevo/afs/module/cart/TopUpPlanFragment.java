/*
 * Top-up plan screen: it shows the plan loaded for msisdn, splits its price into a SIM-value
 * rebate and an amount payable, and once the order is created opens either the SIM-value order
 * summary or the payment method page. Values reach the layout through the
 * TopUpPlanContract$IPresenter fields bound in bindViewModel, while selectedPlan and paymentTypes,
 * filled by showData and setAvailablePayments, are read by openPaymentPage to build the next
 * screen.
 */
package com.evnevo.afs.module.cart;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import account.LoginChecker;

import bus.EventBus;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.OrderInfo;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;

import app.databinding.TopUpPlanBinding;

import app.travel.model.IntValueHolder2;
import app.travel.model.StringValueHolder3;

import java.util.ArrayList;

import app.mvp.BasePresenter;

import app.ui.BaseFragment;

import app.web.BaseWebFragment;

import widget.TitleBar;

public class TopUpPlanFragment extends BaseFragment  implements TopUpPlanView {

    public TitleBar titleBar;

    public String msisdn;

    /**
     * Last plan passed to showData, possibly null; openPaymentPage attaches it to the order.
     */
    public TupUpPlanInfo selectedPlan;

    public static final int ZERO = 0;

    /**
     * Payment types from setAvailablePayments; null or empty means the payment page cannot open.
     */
    public ArrayList<Integer> paymentTypes;


    @Override
    public void openPaymentPage(boolean success, OrderInfo orderInfo) {
        if(success) {
            ArrayList<TupUpPlanInfo> topUpPlanInfoList = new ArrayList<>();
            // The order gets a one-item plan list holding selectedPlan.
            topUpPlanInfoList.add(selectedPlan);
            orderInfo.setTupUpPlanList(topUpPlanInfoList);

            // When the order may use SIM value it goes to the order summary with payment type 5,
            // which CartClickListener2 turns into a SIM-value charge; otherwise a non-empty list
            // of payment types is required.
            if(orderInfo.isCanUserMySimValue()){
                BaseFragment simValueFragment = OrderSummaryFragment.newInstance(
                        5, orderInfo, true,0, 0.0);
                pushFragment(simValueFragment);
            } else {
                if(paymentTypes == null || paymentTypes.isEmpty()){
                    Toast.makeText(getContext() , "no available payments", Toast.LENGTH_SHORT).show();
                } else {
                    BaseFragment fragment = CheckoutPaymentFragment.newInstance(paymentTypes, orderInfo, true,0, 0.0);
                    pushFragment(fragment);
                }
            }

            double couponValue = orderInfo.getCouponValueInNum();
            // Only a coupon value above zero marks the presenter as selected; zero or a negative
            // value clears it.
            if(couponValue > 0){
                ((TopUpPlanContract$IPresenter) presenter).isSelected = true;
            } else {
                ((TopUpPlanContract$IPresenter) presenter).isSelected = false;
            }

        }
    }

    @Override
    public void setAvailablePayments(ArrayList<Integer> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_up_plan;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public void initView(Bundle bundle) {
        titleBar = (TitleBar) getView(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.top_up_plan_title));
        titleBar.setLeftIcon(R.mipmap.ic_close_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        TextView priceTextView = ((TopUpPlanBinding) binding).priceText;
        // setFlags replaces the paint's flags with just the underline flag.
        priceTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void showData(Object item) {
        // selectedPlan is updated even for a null item, before the early return.
        TupUpPlanInfo planInfo = (TupUpPlanInfo)item;
        selectedPlan = planInfo;
        if(planInfo == null){
            return;
        }
        ((TopUpPlanBinding) binding).setTopUpPlan(planInfo);
        TopUpPlanContract$IPresenter topUpPresenter = (TopUpPlanContract$IPresenter) presenter;
        topUpPresenter.planInfo = planInfo;
        // simValue and amount are written to the presenter first and read back as strings below;
        // text that does not parse counts as 0.0.
        topUpPresenter.simValue.set(planInfo.getFromSim());

        double price = 0.0;
        if (topUpPresenter.planInfo != null) {
            double planPrice = 0.0;
            try {
                // Any exception here, such as a null or non-numeric price, leaves the price at
                // 0.0.
                planPrice = Double.parseDouble(topUpPresenter.planInfo.getData().getPrice());
            } catch (Exception e) {}
            price = planPrice + 0.0;
        }
        // amount holds the parsed price as a string, for example "10.0".
        topUpPresenter.amount.set(String.valueOf(price));
        topUpPresenter.discount.set(String.valueOf(topUpPresenter.discount));

        double simValue = 0.0;
        try {
            simValue = Double.parseDouble(topUpPresenter.simValue.get());
        } catch (Exception e) {}
        double discount = 0.0;
        try {
            discount = Double.parseDouble(String.valueOf(topUpPresenter.discount));
        } catch (Exception e) {}

        // The SIM value covers at most the remaining amount; the rest has to be paid
        double remaining = price - discount;
        double payAmount;
        // Example: price 10.0, discount 0.0 and SIM value 4.0 give rebate 4.0 and payable 6.0;
        // with SIM value 12.0 the rebate is capped at 10.0 and payable is 0.0.
        if (simValue > remaining) {
            simValue = remaining;
            payAmount = 0.0;
        } else {
            payAmount = remaining - simValue;
        }
        topUpPresenter.rebate.set(String.valueOf(simValue));
        topUpPresenter.payable.set(String.valueOf(payAmount));
        ((TopUpPlanContract$IPresenter) presenter).discount.set(String.valueOf(0.0));
    }

    @Override
    public void bindListeners() {
        // The same consumer class is registered for both event types, told apart by its second
        // argument, and both subscriptions are kept in busSubscriptions.
        busSubscriptions.add(EventBus.INSTANCE.register(StringValueHolder3.class, new TopUpPlanEventConsumer(this, 0)));
        busSubscriptions.add(EventBus.INSTANCE.register(IntValueHolder2.class, new TopUpPlanEventConsumer(this, 1)));

        // Every title-bar callback here is empty, so none of the bar's clicks act on this screen.
        titleBar.setOnTitleBarClickListener(new TitleBar.TitleBarListener(){
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onTitleClick() {

            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });

        ((TopUpPlanBinding) binding).validityText.setOnClickListener(new TopUpPlanClickListener(this, 0));
        ((TopUpPlanBinding) binding).submitButton.setOnClickListener(new TopUpPlanClickListener(this, 1));
        ((TopUpPlanBinding) binding).priceText.setOnClickListener(new TopUpPlanClickListener(this, 2));

    }

    @Override
    public BasePresenter createPresenter() {
        return new TopUpPlanContract$IPresenter(this);
    }

    @Override
    public void loadPending() {
        super.loadPending();
    }

    @Override
    public void openLogin() {
        openRegisterFlow(false);
    }

    /** A new SIM was chosen: the plan and payment types shown for the last one no longer apply. */
    public void resetState() {
        selectedPlan = null;
        paymentTypes = null;
    }

    public void refreshData(){
        hideLoading2();
        // Plans load only for a logged-in, non-guest user with a non-empty msisdn; otherwise only
        // the loading state is hidden.
        if (LoginChecker.isLoggedIn() && !LoginChecker.isGuest() && !TextUtils.isEmpty(msisdn)) {
            ((TopUpPlanContract$IPresenter) presenter).loadPlan(msisdn);
        }
    }

    @Override
    public void showError(String msg) {
        // Errors appear as a popup with an empty title.
        showPopup("", msg);
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    public void bindViewModel(Bundle bundle) {
        ((TopUpPlanBinding) binding).setPresenter((TopUpPlanContract$IPresenter) presenter);
    }

    @Override
    public void showDialog(String content){
        BaseFragment dialog = BaseWebFragment.newInstance(content,null,null, true);
        pushFragment(dialog);
    }


}
