/*
 * Presenter for a top-up plan screen. It exposes the plan's amount, discount, payable sum and
 * rebate as strings, and each one has a formatted text field that follows it. loadPlan starts two
 * independent requests: plan details go to showData, and payment channels go to
 * setAvailablePayments as sorted codes. The two replies may arrive in either order.
 */
package com.evnevo.afs.module.cart;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;
import com.evnevo.afs.AFSApplication;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import app.mvp.BasePresenter;
import util.TextHighlighter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopUpPlanContract$IPresenter extends BasePresenter<TupUpPlanInfo, TopUpPlanView> {

    public TupUpPlanInfo planInfo;
    /** The SIM value the plan may use (TupUpPlanInfo.getFromSim), set by TopUpPlanFragment. */
    public ObservableField<String> simValue = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> planName = new ObservableField<>();
    public ObservableField<String> discount = new ObservableField<>();
    public ObservableField<String> payable = new ObservableField<>();
    public ObservableField<String> rebate = new ObservableField<>();
    /**
     * Built with amount as its dependency, so bindings hear when amount changes and the text is
     * re-formatted on each read.
     */
    public ObservableField<String> amountText = new ObservableField<String>(amount) {
        @Override
        public String get() {
            return MoneyFormat.formatText(amount.get());
        }
    };
    /**
     * Discount and rebate text get a leading minus sign; amount and payable text do not.
     */
    public ObservableField<String> discountText = new ObservableField<String>(discount) {
        @Override
        public String get() {
            return "-" + MoneyFormat.formatText(discount.get());
        }
    };
    public ObservableField<String> payableText = new ObservableField<String>(payable) {
        @Override
        public String get() {
            return MoneyFormat.formatText(payable.get());
        }
    };
    public ObservableField<String> rebateText = new ObservableField<String>(rebate) {
        @Override
        public String get() {
            return "-" + MoneyFormat.formatText(rebate.get());
        }
    };
    public ObservableBoolean buttonEnabled = new ObservableBoolean(true);
    public CharSequence buyNowLabel = TextHighlighter.highlight(AppStrings.get(R.string.sim_buy_now), AFSApplication.instance.getColor(R.color.text_color_blue_light));

    public boolean hasFup;
    public boolean isSelected = false;

    public TopUpPlanContract$IPresenter(TopUpPlanView view) {
        super(view);
    }

    /**
     * args[0] must be the plan code as a String; a missing argument or another type throws before
     * any request is sent.
     */
    public void loadPlan(Object... args) {
        String planCode = (String) args[0];
        ApiManage.getInstance().getFupInfo(getView(), planCode, new AutoLoadingApiCallback<ApiResponse<TupUpPlanInfo>>(this) {
            @Override
            public void onSuccess(ApiResponse<TupUpPlanInfo> response) {
                if (isViewAttached()) {
                    getView().showData(response.getData());
                }
            }
        });

        ApiManage.getInstance().reqChannelOfDisbursement(getView(), new AutoLoadingApiCallback<ApiResponse<List<String>>>(this) {
            @Override
            public void onSuccess(ApiResponse<List<String>> response) {
                // A detached view, or a null or empty channel list, leaves the available payments
                // unset.
                TopUpPlanView topUpPlanView = getView();
                if (topUpPlanView == null) return;
                List<String> channelList = response.getData();
                if (channelList == null || channelList.isEmpty()) return;
                ArrayList<Integer> selectedItems = new ArrayList<>();
                // Each known channel string maps to a code through the same table as
                // ChannelListCallback, and unknown strings stay 0 and are dropped.
                for (String id : channelList) {
                    int intId = 0;
                    switch (id) {
                        case "0":
                            intId = 1;
                            break;
                        case "1":
                            intId = 2;
                            break;
                        case "2":
                            intId = 4;
                            break;
                        case "4":
                            intId = 3;
                            break;
                    }
                    if (intId != 0) {
                        selectedItems.add(intId);
                    }
                }
                // The codes are sorted ascending before reaching the view, so their order does not
                // follow the server's list.
                Collections.sort(selectedItems);
                topUpPlanView.setAvailablePayments(selectedItems);
            }
        });
    }
}
