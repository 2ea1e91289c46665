/*
 * Shows the payment step of checkout: order totals, the available payment methods, points earned
 * for a logged-in member, and any coupon rewards. newInstance packs the order, payment ids, top-up
 * flag, points and total discount into arguments, and initArguments reads them back into fields.
 * initData builds the screen from those fields, so it needs them filled first. The presenter is a
 * SelectPaymentCallback bound into the layout as the cart, while a separate CheckoutTotalPresenter
 * holds the displayed totals.
 */
package com.evnevo.afs.module.cart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.adapter.CouponRewardAdapter;
import com.evnevo.afs.module.cart.model.OrderInfo;
import com.evnevo.afs.module.cart.model.RewardItem;
import com.evnevo.afs.module.cart.model.SelectCheckOutPaymentBean;
import com.evnevo.afs.module.payment.CheckoutTotalPresenter;
import com.evnevo.afs.module.payment.PaymentsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CheckoutTotalBinding;
import account.LoginChecker;
import app.mvp.BasePresenter;
import widget.TitleBar;
import app.ui.BaseFragment;
import app.util.DimenUtils;
import app.util.LinearSpacingItemDecoration;

public class CheckoutPaymentFragment extends BaseFragment<Object, CheckoutTotalBinding, BasePresenter> implements SelectPaymentView {
    /**
     * Mode passed to CartClickListener for the submit button; the points info icon uses mode 1.
     */
    public static final int DEFAULT_MODE = 0;
    public OrderInfo orderInfo;
    public ArrayList<Integer> paymentIds;
    public boolean isTopUp;
    public int mbPointEarned;
    public CouponRewardAdapter couponRewardAdapter;
    public PaymentsAdapter paymentsAdapter;
    /**
     * Shown as the deduction through String.valueOf, so 12.5 displays as "12.5" and 10 as "10.0".
     */
    public double totalDiscount;

    public static CheckoutPaymentFragment newInstance(ArrayList<Integer> payments, OrderInfo orderInfo, boolean isTopUp, int mbPointEarned, double totalDiscount) {
        CheckoutPaymentFragment fragment = new CheckoutPaymentFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in initArguments.
        args.putParcelable("data", orderInfo);
        args.putBoolean("isTopUp", isTopUp);
        args.putInt("MB_POINT_EARN",mbPointEarned);
        args.putDouble("TOTAL_DISCOUNT",totalDiscount);
        args.putIntegerArrayList("payments", payments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // initData casts the presenter back to SelectPaymentCallback, so it must stay that type.
        return new SelectPaymentCallback(this);
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_check_out_payment;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TitleBar titleBar = (TitleBar) findView(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.cart_title_select_check_out_payment));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new TitleBarClickListener(this));

        couponRewardAdapter = new CouponRewardAdapter();
        couponRewardAdapter.bindToRecyclerView(this.binding.recyclerView);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // Adds 2 dp of spacing between coupon rows, converted to pixels.
        this.binding.recyclerView.addItemDecoration(new LinearSpacingItemDecoration(DimenUtils.dpToPx(getContext(), 2.0F), 1, false));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        this.binding.setCart((SelectPaymentCallback) this.presenter);
        CheckoutTotalPresenter checkoutTotalPresenter = new CheckoutTotalPresenter();
        this.binding.setPresenter(checkoutTotalPresenter);

        // orderInfo must already be set from the arguments when this runs.
        checkoutTotalPresenter.balance.set(orderInfo.getMysimvalue());
        checkoutTotalPresenter.amount.set(orderInfo.getSubtotal());
        checkoutTotalPresenter.deduction.set(String.valueOf(this.totalDiscount));
        checkoutTotalPresenter.remark.set(orderInfo.getTotalToPay());
        // The coupon is marked selected only when its numeric value is positive; zero or less
        // leaves it unselected.
        if(orderInfo.getCouponValueInNum()>0) {
            checkoutTotalPresenter.setSelected(true);
        }else {
            checkoutTotalPresenter.setSelected(false);
        }

        // With no payment ids, the payment list gets no adapter.
        if (paymentIds != null) {
            // Creates one item per id, in the order received, shown in a two-column grid.
            ArrayList<PaymentsAdapter.PaymentItem> mList = new ArrayList<>(paymentIds.size());
            for (int i = 0; i < paymentIds.size(); i++) {
                mList.add(new PaymentsAdapter.PaymentItem(paymentIds.get(i)));
            }
            paymentsAdapter = new PaymentsAdapter(mList);
            this.binding.paymentLayout.recyclerView.setAdapter(paymentsAdapter);
            this.binding.paymentLayout.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }

        // The points panel shows for any logged-in user, but its texts and info click are set only
        // when member info exists. For 120 points, the balance reads "+120 Pts".
        if(LoginChecker.isLoggedIn()) {
            this.binding.moneyBackEarn.getRoot().setVisibility(View.VISIBLE);
            if(null != LoginChecker.getMemberInfo()) {
                this.binding.moneyBackEarn.balanceText.setText("+" + mbPointEarned +" Pts");
                this.binding.amountView.setText("+ " + getString(R.string.mb_points_earned_title) + " " +mbPointEarned+" " + getString(R.string.mb_points_earned_points));

                this.binding.moneyBackEarn.infoIcon.setOnClickListener(new CartClickListener(this, 1));
            }
        }else {
            this.binding.moneyBackEarn.getRoot().setVisibility(View.GONE);
        }

        // Rewards load only when the response, its data and the item list are all non-null;
        // otherwise the adapter keeps what it had.
        if (orderInfo.getCouponMcomResponse() != null && orderInfo.getCouponMcomResponse().getData() != null) {
            List<RewardItem> list = orderInfo.getCouponMcomResponse().getData().getRewardItems();
            if (list != null) {
                couponRewardAdapter.replaceData(list);
            }
        }
    }

    @Override
    public void initArguments() {
        Bundle bundle = getArguments();
        // Without arguments, the fields keep their defaults: null, false, 0 and 0.0.
        if (bundle != null) {
            orderInfo = bundle.getParcelable("data");
            paymentIds = bundle.getIntegerArrayList("payments");
            isTopUp = getArguments().getBoolean("isTopUp");
            mbPointEarned = getArguments().getInt("MB_POINT_EARN");
            totalDiscount = getArguments().getDouble("TOTAL_DISCOUNT");
        }
    }

    @Override
    public void initListener() {
        this.binding.submitButton.setOnClickListener(new CartClickListener(this, DEFAULT_MODE));
    }

    @Override
    public void showData(Object object) {
        SelectCheckOutPaymentBean bean = (SelectCheckOutPaymentBean) object;

    }
}
