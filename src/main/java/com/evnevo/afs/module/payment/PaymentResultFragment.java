/*
 * Shows a completed payment from its arguments. readArguments copies check_out, order_no and
 * amount into public fields. initView then fills the title, the order row and the amount row from
 * them, and hides the summary, discount and note sections of the shared layout. There is no
 * presenter. The submit button is wired to a ViewClickListener on this fragment, and
 * selectMenuItem posts the chosen menu holder as an event.
 */
package com.evnevo.afs.module.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;

import app.databinding.MoneyBackSummaryBinding;
import app.mvp.BasePresenter;
import app.travel.model.IntValueHolder;
import app.ui.BaseFragment;
import app.ui2.ViewClickListener;
import widget.TitleBar;

/**
 * The page shown after a successful payment (or a redeemed card): the order number, and for a
 * redeemed card the value added. "check_out" is 0 for a cart order, 1 for SIM value; "amount" is
 * set only by a card redemption. The button goes to the my-account tab.
 */
public class PaymentResultFragment extends BaseFragment<Object, MoneyBackSummaryBinding, BasePresenter> {
    public int checkOut;
    public String orderNo;
    /**
     * -1 means no amount. Any value of 0 or more shows the amount row, so a redemption of 0 is
     * still shown.
     */
    public int amount = -1;

    /**
     * newInstance never puts "amount", so a page built here always reads -1 and hides the amount
     * row.
     */
    public static PaymentResultFragment newInstance(int checkOut, String orderNo) {
        PaymentResultFragment fragment = new PaymentResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("check_out", checkOut);
        bundle.putString("order_no", orderNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_success;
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
        return null;
    }

    @Override
    public void readArguments() {
        if (getArguments() != null) {
            checkOut = getArguments().getInt("check_out");
            orderNo = getArguments().getString("order_no");
            // The -1 default matters: getInt without a default returns 0 for a missing key, which
            // would show an amount row reading 0.
            amount = getArguments().getInt("amount", -1);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TitleBar titleBar = findView(R.id.custom_title_bar);
        // check_out 1 gives the SIM title. 0, and any other value, gives the cart title.
        titleBar.setTitleText(getString(checkOut == 1 ? R.string.sim_title_payment_gateway : R.string.cart_title_payment_gateway));
        titleBar.setBackgroundResource(R.color.title_bg_color);

        binding.totalLayout.setVisibility(TextUtils.isEmpty(orderNo) ? View.GONE : View.VISIBLE);
        binding.totalView.setText(orderNo);
        binding.infoLayout.setVisibility(amount >= 0 ? View.VISIBLE : View.GONE);
        if (amount >= 0) {
            // Only reached for an amount of 0 or more. The number goes through MoneyFormat.format
            // before it is shown.
            binding.titleView.setText(MoneyFormat.format(amount));
        }
        binding.summaryLayout.setVisibility(View.GONE);
        binding.discountLayout.setVisibility(View.GONE);
        binding.noteLayout.setVisibility(View.GONE);
        binding.submitButton.setOnClickListener(new ViewClickListener(this));
    }

    /** Leaves the payment pages for the main screen's tab of this menu id. */
    public void selectMenuItem(IntValueHolder menuItem) {
        postEvent(menuItem);
    }
}
