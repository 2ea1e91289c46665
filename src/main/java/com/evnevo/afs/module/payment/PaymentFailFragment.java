/*
 * Shows the outcome of a failed payment from arguments set by newInstance. readArguments copies
 * them into public fields, and then initView fills the title bar and three text rows from those
 * fields. The fragment has no presenter, so it only displays its values. The action button is
 * wired to a ViewClickListener on this fragment, and selectMenuItem posts the chosen menu holder
 * as an event for the main screen to act on.
 */
package com.evnevo.afs.module.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;

import app.databinding.CheckoutBarBinding;
import app.mvp.BasePresenter;
import app.travel.model.IntValueHolder;
import app.ui.BaseFragment;
import app.ui2.ViewClickListener;
import widget.TitleBar;

/**
 * The page shown when a payment failed: the server's message, the order number and the failure
 * code (a row is hidden when its value is empty). "from" tells where the payment started (2: SIM
 * value). The button goes to the my-account tab.
 */
public class PaymentFailFragment extends BaseFragment<Object, CheckoutBarBinding, BasePresenter> {
    public int from;
    public String message;
    public String orderNo;
    public String code;

    /**
     * The keys written here must match those read in readArguments. A null order number or code
     * later hides its row, and a null message leaves the first text as the layout sets it.
     */
    public static PaymentFailFragment newInstance(int from, String message, String orderNo, String code) {
        PaymentFailFragment fragment = new PaymentFailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putString("message", message);
        bundle.putString("order_no", orderNo);
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_fail;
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
        // Returns null because the page makes no requests of its own. BasePresenter only fills the
        // type parameter.
        return null;
    }

    @Override
    public void readArguments() {
        // Without arguments the fields keep their defaults: from is 0, so the cart title is used,
        // and the strings are null, so both value rows are hidden.
        if (getArguments() != null) {
            from = getArguments().getInt("from");
            message = getArguments().getString("message");
            orderNo = getArguments().getString("order_no");
            code = getArguments().getString("code");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TitleBar titleBar = findView(R.id.custom_title_bar);
        // A from of 2 selects the SIM gateway title. Every other value, including the default 0,
        // selects the cart title.
        titleBar.setTitleText(getString(from == 2 ? R.string.sim_title_payment_gateway : R.string.cart_title_payment_gateway));
        titleBar.setBackgroundResource(R.color.title_bg_color);

        // An empty or null message keeps whatever text the layout gives firstText instead of
        // blanking it.
        if (!TextUtils.isEmpty(message)) {
            binding.firstText.setText(message);
        }
        // An empty or null order number hides the whole row. setText still runs either way, so the
        // row holds the current value if it is shown later.
        binding.secondLayout.setVisibility(TextUtils.isEmpty(orderNo) ? View.GONE : View.VISIBLE);
        binding.secondText.setText(orderNo);
        binding.thirdLayout.setVisibility(TextUtils.isEmpty(code) ? View.GONE : View.VISIBLE);
        binding.thirdText.setText(code);
        binding.actionButton.setOnClickListener(new ViewClickListener(this));
    }

    /** Leaves the payment pages for the main screen's tab of this menu id. */
    public void selectMenuItem(IntValueHolder menuItem) {
        postEvent(menuItem);
    }
}
