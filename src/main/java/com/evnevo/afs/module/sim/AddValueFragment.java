/*
 * Builds the add-value screen. It reads a limit and a list of payment ids from the arguments,
 * shows the ids as a two-column payment grid and binds the layout to the presenter. When
 * LoginChecker reports membership, it requests the member config. Each change of the presenter's
 * pendingAmount then shows the top points panel, wires the increment, decrement and action
 * listeners, and recomputes earned points through showMoneybackSuccess. A single
 * PointsChangedCallback on payableAmount keeps those points current. For non-members, the top
 * panel, bottom panel and unit label are hidden.
 */
package com.evnevo.afs.module.sim;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.LoginChecker;

import com.app.base.view.TopBarType;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fortress.sim.R;
import com.evnevo.afs.module.payment.PaymentsAdapter;
import com.evnevo.afs.net.ApiManage;

import app.databinding.AddValueBinding;
import com.bumptech.glide.Glide;
import app.mvp.BasePresenter;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.ui.BaseFragment;
import widget.TitleBar;

import java.util.ArrayList;

public class AddValueFragment extends BaseFragment<Object, AddValueBinding, AddValueContract$IPresenter> implements MoneybackView {
    public static final int DEFAULT_VALUE = 0;
    public ArrayList<Integer> paymentIds;
    public PaymentsAdapter adapter;
    public int redeemAmount;
    public int redeemPoints;
    public TitleBar titleBar;
    public int limit;
    /**
     * Last callback added to payableAmount, kept so it can be removed before a replacement is
     * added.
     */
    private PointsChangedCallback pointsChangedCallback;

    /**
     * The keys "limit" and "payments" must match the ones onInitView reads, or the fragment starts
     * with a limit of 0 and no payment grid.
     */
    public static AddValueFragment newInstance(ArrayList<Integer> payments, int limit) {
        AddValueFragment fragment = new AddValueFragment();
        Bundle args = new Bundle();
        args.putInt("limit", limit);
        args.putIntegerArrayList("payments", payments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int topVisibility = View.VISIBLE;
        if (args != null) {
            // Defaults to 0 when the key is absent; with no arguments at all the field also stays
            // 0.
            this.limit = args.getInt("limit", 0);
            paymentIds = args.getIntegerArrayList("payments");
        }
        titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.sim_title_add_value));
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setOnTitleBarClickListener(new AddValueTitleBarListener(this));
        ImageView ivIcon = binding.ivIcon;
        Glide.with(ivIcon.getContext()).asDrawable().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .load(R.drawable.destination_blur_transformation_image)
                .error(R.drawable.destination_blur_transformation_image)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15))).into(ivIcon);
        // bind presenter to view
        binding.setPresenter(presenter);
        // The hint uses the limit from LoginChecker, not the limit argument read above.
        binding.tvHint.setText(String.format(getString(R.string.tip_add_value_maxium_one_time), LoginChecker.getAddValueLimit()));
        // Without payment ids no adapter or layout manager is set, and adapter stays null.
        if (paymentIds != null) {
            ArrayList<PaymentsAdapter.PaymentItem> paymentItems = new ArrayList<PaymentsAdapter.PaymentItem>(paymentIds.size());
            for (int i = 0; i < paymentIds.size(); i++) {
                Integer id = paymentIds.get(i);
                paymentItems.add(new PaymentsAdapter.PaymentItem(id));
            }
            RecyclerView rv_list = binding.layoutBody.recyclerView;
            rv_list.setAdapter(adapter = new PaymentsAdapter(paymentItems));
            rv_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        // bind click listener
        binding.btnSubmit.setOnClickListener(new MoneybackClickListener(this, 0));
        // Enabled only for a limit of 1 or more; for example, a missing argument gives 0 and
        // disables tvValue.
        binding.tvValue.setEnabled(limit >= 1);
        binding.tvValue.setOnClickListener(new MoneybackClickListener(this, 1));
        // bind model changed callback
        presenter.pendingAmount.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                // spare is the new pendingAmount value, captured once per change and handed to the
                // increment listener. Later changes reach that listener only because this callback
                // runs again and replaces it.
                int spare = ((ObservableInt) observable).get();
                if (LoginChecker.isMoneybackMember()) {
                    // total is the minimum-points-redeem setting and rate is its reciprocal. For
                    // example, a setting of 200 gives rate 1/200 = 0.005. A setting of 0 makes
                    // rate infinite in double arithmetic.
                    int total = LoginChecker.getMbConfig().getMONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM();
                    double rate = 1D / LoginChecker.getMbConfig().getMONEYBACK_PAY_ADD_VALUE_MIN_POINT_REDEEM();
                    binding.layoutTop.getRoot().setVisibility(View.VISIBLE);
                    binding.layoutTop.backIcon.setOnClickListener(new DecrementClickListener(AddValueFragment.this, total, rate));
                    binding.layoutTop.searchIcon.setOnClickListener(new IncrementClickListener(AddValueFragment.this, total, spare, rate));
                    binding.tvUnit.setVisibility(View.VISIBLE);
                    showMoneybackSuccess();
                    // Removing the previous callback first keeps exactly one PointsChangedCallback
                    // on payableAmount, however often pendingAmount changes.
                    if (pointsChangedCallback != null) {
                        presenter.payableAmount.removeOnPropertyChangedCallback(pointsChangedCallback);
                    }
                    pointsChangedCallback = new PointsChangedCallback(AddValueFragment.this);
                    presenter.payableAmount.addOnPropertyChangedCallback(pointsChangedCallback);
                    // Each MoneybackClickListener gets this fragment and its own index, 0 to 4,
                    // across the views wired in this class.
                    binding.layoutTop.searchHintText.setOnClickListener(new MoneybackClickListener(AddValueFragment.this, 2));
                    binding.layoutTop.clearIcon.setOnClickListener(new MoneybackClickListener(AddValueFragment.this, 3));
                    // The subtitle shows spare through the mb_add_value_balance format string.
                    binding.layoutTop.subtitleText.setText(getString(R.string.mb_add_value_balance, spare));
                } else {
                    binding.tvUnit.setVisibility(View.GONE);
                    binding.layoutTop.getRoot().setVisibility(View.GONE);
                }
            }
        });

        // The config is requested only for members, as two separate requests, each with its own
        // callback.
        if (LoginChecker.isMoneybackMember()) {
            ApiManage.getInstance().getMbConfig(presenter.getView(), new MbConfigCallback(presenter, presenter));
            ApiManage.getInstance().getMbConfig(presenter.getView(), new ConfigFetchCallback(presenter, presenter));
        } else {
            topVisibility = View.GONE;
            binding.layoutBottom.getRoot().setVisibility(View.GONE);
            binding.tvUnit.setVisibility(View.GONE);
        }
        // Applied after the branch, so for non-members the top panel ends GONE; the pendingAmount
        // callback can change it again later.
        binding.layoutTop.getRoot().setVisibility(topVisibility);
    }

    @Override
    public AddValueContract$IPresenter createPresenter() {
        AddValueContract$IPresenter addValuePresenter = new AddValueContract$IPresenter(this);
        getString(R.string.add_value_total_text);
        return addValuePresenter;
    }

    @Override
    public void onInitData(Bundle bundle) {
    }

    @Override
    public void onModelChanged(AddValueView model) {
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void showMoneybackSuccess() {
        // Earned points are the config's add-value earn ratio times payableAmount, truncated
        // toward zero by the int cast. For example, a ratio of 0.5 and an amount of 99 give 49.5,
        // shown as 49.
        double inputAmount = presenter.payableAmount.get();
        int points = (int) (LoginChecker.getMbConfig().MONEYBACK_EARN_RATIO_ADD_VALUE_HKD_TO_POINT * inputAmount);
        binding.layoutBottom.balanceText.setText("+ " + points + " " + getString(R.string.mb_points_earned_points));
        binding.tvUnit.setText("+ " + getString(R.string.mb_points_earned_title) + " " + points + " " + getString(R.string.mb_points_earned_points));
        // The same count is stored in discountPoints, so the presenter sees exactly what both
        // labels show.
        presenter.discountPoints.set(points);
        binding.layoutBottom.infoIcon.setOnClickListener(new MoneybackClickListener(this, 4));
    }

    @Override
    public void showMoneybackError() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_value;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    /**
     * searchHintText is disabled, with the unselected background, only when pendingValue and
     * pointsCredit are both 0. For example, pendingValue 0 with pointsCredit 50 leaves it enabled
     * with the selected background.
     */
    public final void updateSubmitButton(int pendingValue){
        if (pendingValue == 0 && presenter.pointsCredit.get() == 0) {
            binding.layoutTop.searchHintText.setBackground(this.getResources().getDrawable(R.drawable.shape_rect_dark_sky_blue, null));
            binding.layoutTop.searchHintText.setEnabled(false);
        } else {
            binding.layoutTop.searchHintText.setBackground(this.getResources().getDrawable(R.drawable.shape_rect_dark_sky_blue_selected, null));
            binding.layoutTop.searchHintText.setEnabled(true);
        }
    }
}
