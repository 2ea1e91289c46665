/*
 * Shows the order summary for an add-value purchase and starts its payment. initViews reads the
 * amounts and the payment choice from the fragment arguments, fills the binding and the
 * presenter's observable fields, builds the BasePay handler for the chosen type, and requests the
 * merchant details that showMerchantInfo displays. The PayView callbacks onPaySuccess, openCashier
 * and showError read the handler's order id or request id, so they rely on initViews having built
 * paymentMethod. onActivityResult gives the handler the first look at any activity result.
 */
package com.evnevo.afs.module.sim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Toast;

import com.app.base.utils.LanguageUtils;
import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;
import com.evnevo.afs.module.payment.AlipayPay;
import com.evnevo.afs.module.payment.BasePay;
import com.evnevo.afs.module.payment.CashierPay;
import com.evnevo.afs.module.payment.EnentInfo;
import com.evnevo.afs.module.payment.GooglePay;
import com.evnevo.afs.module.payment.PayView;
import com.evnevo.afs.module.payment.PaymentFailFragment;
import com.evnevo.afs.module.payment.PaymentResultFragment;
import com.evnevo.afs.module.payment.PaymentRouter;
import com.evnevo.afs.module.payment.ViewUtils;
import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.module.payment.PaymentWebFragment;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.ApiUrl;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import com.evnevo.afs.net.MerchantInfo;

import app.databinding.AddValueSummaryBinding;
import account.LoginChecker;
import app.mvp.BasePresenter;
import app.ui2.PayFailPopup;
import widget.TitleBar;
import app.ui.BaseFragment;

import java.util.ArrayList;

public class AddValueOrderSummaryFragment extends BaseFragment implements MerchantInfoView, PayView {
    /**
     * Payment handler built in initViews from paymentType; it stays null when the fragment has no
     * arguments, which onActivityResult checks for.
     */
    public BasePay paymentMethod;
    /**
     * Payment choice from the "payment" argument: 1 and 2 map to CashierPay, 3 to GooglePay and 4
     * to AlipayPay.
     */
    public int paymentType;
    /**
     * Whole amounts from the arguments: expense is the charged amount passed to the handler,
     * totalAmount appears in the note, mbUsed and moneyRedeem make up the points line, and mbEarn
     * is the points to be earned.
     */
    public int expense, mbEarn, mbUsed, moneyRedeem, totalAmount;

    @Override
    public void setupListeners() {
    }

    @Override
    public void initViews(Bundle arg) {
        TitleBar titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.sim_title_add_value_order_summary));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new SummaryTitleBarListener(this));

        // Without arguments none of the summary or payment setup runs, but the merchant request
        // and the points banner after this block still do.
        Bundle bundle = getArguments();
        if (bundle != null) {
            expense = bundle.getInt("expense");
            mbUsed = bundle.getInt("MB_USED");
            mbEarn = bundle.getInt("MB_EARN");
            moneyRedeem = bundle.getInt("MONEY_REDEEM");
            totalAmount = bundle.getInt("TOTAL_AMOUNT");

            ((AddValueOrderSummaryContract$IPresenter) this.presenter).totalAmount.set(expense);
            ((AddValueOrderSummaryContract$IPresenter) this.presenter).discountAmount.set(totalAmount);

            // Example: mbUsed 200 and moneyRedeem 5 give "-200 Pts(" followed by
            // MoneyFormat.formatWhole(5) and ")".
            String pointsText = "-" + this.mbUsed + " Pts(" + MoneyFormat.formatWhole(this.moneyRedeem) + ")";
            // The note two lines down upper-cases the total label through %S and appends
            // totalAmount, formatted the same way as this amount.
            String amountText = MoneyFormat.formatWhole(this.expense);
            ((AddValueSummaryBinding) binding).setAmountText(amountText);
            ((AddValueSummaryBinding) binding).setNote(String.format("%S %s", this.getString(R.string.add_value_total_text), MoneyFormat.formatWhole(this.totalAmount)));
            ((AddValueSummaryBinding) binding).setCurrencyText(pointsText);
            // A missing "payment" key falls back to 1, the cashier route.
            this.paymentType = bundle.getInt("payment", 1);
            int type = this.paymentType;
            // Each handler gets this fragment as its PayView and the expense as the amount to
            // charge.
            if (type == 3) {
                this.paymentMethod = new GooglePay(this, this.expense);
            } else if (type == 4) {
                this.paymentMethod = new AlipayPay(this, this.expense);
            } else if (type == 1 || type == 2) {
                this.paymentMethod = new CashierPay(this, this.expense);
            }
            // These writes need a handler from the branches above; they carry mbEarn, mbUsed and
            // totalAmount onto it as payType, subType and scene.
            BasePay basePay = this.paymentMethod;
            basePay.payType = this.mbEarn;
            basePay.subType = this.mbUsed;
            basePay.scene = this.totalAmount;
            ((AddValueSummaryBinding) binding).submitButton.setOnClickListener(new OrderSummaryClickListener(this, 0));
            ViewUtils.setupFeeText(this, ((AddValueSummaryBinding) binding).noteView);
            ((AddValueSummaryBinding) binding).setPresenter((AddValueOrderSummaryContract$IPresenter) this.presenter);

            // The value from getPaymentIcon and the underlined policy text together form the
            // PaymentViewModel bound to the view.
            final int methodType = ViewUtils.getPaymentIcon(paymentType);

            String link = getString(R.string.sim_refund_return_policy);
            SpannableString policyText = new SpannableString(link);
            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and the underline covers the whole policy
            // string from 0 to its length.
            policyText.setSpan(new UnderlineSpan(), 0, policyText.length(), 17);
            PaymentViewModel paymentViewModel = new PaymentViewModel(methodType, policyText);
            ((AddValueSummaryBinding) binding).setPaymentMethod(paymentViewModel);

            ((AddValueSummaryBinding) binding).infoLayout.refundReturnText.setOnClickListener(new OrderSummaryClickListener(this, 1));


        }
        // This runs even without arguments; MerchantInfoCallback gets the presenter both as its
        // owner and as the presenter for loading.
        AddValueOrderSummaryContract$IPresenter summaryPresenter = (AddValueOrderSummaryContract$IPresenter) this.presenter;
        ApiManage.getInstance().getMerchantInfo(summaryPresenter.getView(), new MerchantInfoCallback(summaryPresenter, summaryPresenter));

        // Only points members see the earn line; it and pendingPoints use mbEarn, which is 0 when
        // no arguments were given.
        if (LoginChecker.isMbUser()) {
            ((AddValueSummaryBinding) binding).totalView.setVisibility(View.VISIBLE);
            ((AddValueSummaryBinding) binding).totalView.setText("+ " + this.getString(R.string.mb_points_earned_title) + " " + this.mbEarn + " " + this.getString(R.string.mb_points_earned_points));
            ((AddValueOrderSummaryContract$IPresenter) this.presenter).pendingPoints.set(this.mbEarn);

            ((AddValueSummaryBinding) binding).summaryBinding.balanceText.setText("+ " + this.mbEarn + " " + this.getString(R.string.mb_points_earned_points));
            ((AddValueSummaryBinding) binding).summaryBinding.infoIcon.setOnClickListener(new OrderSummaryClickListener(this, 2));

        } else {
            ((AddValueSummaryBinding) binding).totalView.setVisibility(View.GONE);
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // initViews casts presenter to this type, so createPresenter has to keep returning it.
        return new AddValueOrderSummaryContract$IPresenter(this);
    }

    @Override
    public void bindViews(Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        BasePay basePay = this.paymentMethod;
        // The handler gets the result first; the base class sees it only when there is no handler
        // or the handler returns false.
        if (basePay == null || !basePay.onActivityResult(requestCode, resultCode, intent)) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void handleEvent(Object obj) {
        // Any event that is not an OrderSummaryResult makes this cast throw a ClassCastException.
        OrderSummaryResult result = (OrderSummaryResult) obj;
    }


    @Override
    public void onCanceled(String str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_value_order_summary;
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    /**
     * The merchant name and the transaction-history address fill the info layout; merchantInfo
     * must not be null.
     */
    @Override
    public void showMerchantInfo(MerchantInfo merchantInfo) {
        ((AddValueSummaryBinding) binding).infoLayout.merchantNameText.setText(merchantInfo.getMERCHANT_NAME());
        ((AddValueSummaryBinding) binding).infoLayout.addressText.setText(merchantInfo.getTRAN_HIS_ADDRESS());
    }

    @Override
    public void onPaySuccess() {
        // The result page is opened with the handler's order id, so a handler must exist when
        // payment succeeds.
        pushFragment(PaymentResultFragment.newInstance(1, this.paymentMethod.orderId));
    }

    @Override
    public void openCashier(String str) {
        // Defaults apply when there are no arguments: an empty list and a limit of 0. With
        // arguments, payments is null if the "payments" key is missing.
        ArrayList<Integer> payments = new ArrayList<>();
        int limit = 0;

        Bundle arguments = getArguments();
        if (arguments != null) {
            limit = arguments.getInt("limit", 0);
            payments = arguments.getIntegerArrayList("payments");

        }

        // These are effectively final copies, so the anonymous callback can capture them.
        int finalLimit = limit;
        ArrayList<Integer> finalPayments = payments;

        // The server's enets flag decides which payment page opens, and the order id and request
        // id are read from paymentMethod when the response arrives.
        ApiManage.getInstance().get_enets(getView(), new AutoLoadingApiCallback() {
            @Override
            public void onSuccess(Object mixed) {
                ApiResponse apiResponse = (ApiResponse) mixed;
                // An empty flag opens no page, and any value other than "0" or "1" also falls
                // through the switch.
                if (!((EnentInfo) apiResponse.getData()).isOff().isEmpty()) {
                    // "0" opens the web payment page, "1" the native payment page
                    switch (((EnentInfo) apiResponse.getData()).isOff()) {
                        case "0": {

                            // Example: str "A1" gives ApiUrl.WIRECARD_PAY followed by "A1/" and
                            // the web language code.
                            String format = String.format("%s%s/%s", ApiUrl.WIRECARD_PAY, str, LanguageUtils.webLanguageCode());
                            PaymentWebFragment.openPaymentPage(AddValueOrderSummaryFragment.this, format, 2,
                                    paymentType, finalLimit, finalPayments, paymentMethod.orderId, paymentMethod.getRequestId(),str,false);

                            break;
                        }

                        case "1": {

                            String format = String.format("%s%s/%s", ApiUrl.WIRECARD_PAY, str, LanguageUtils.webLanguageCode());
                            // The native route gets the same values as the web route, except the
                            // URL.
                            PaymentRouter.openPaymentPage(AddValueOrderSummaryFragment.this,
                                    2,
                                    paymentType, finalLimit, finalPayments, paymentMethod.orderId, paymentMethod.getRequestId(),str,false);

                            break;
                        }
                    }

                }
            }

            // On failure the summary stays open and no payment page is opened.
            @Override
            public void onFailed(String errCode, String errMsg) {
            }
        });
    }


    @Override
    public void showError(String str) {
        // getContext is null once the fragment is detached, so the popup only shows while it is
        // attached.
        Context context = getContext();
        if (context != null) {
            // The popup carries the handler's request id; on cancel, PaymentPopupListener leaves
            // the page.
            PayFailPopup payFailPopup = new PayFailPopup(context, this.paymentMethod.getRequestId(), new PaymentPopupListener(this));
            payFailPopup.setOnDismissListener(new PopupDismissListener(this, 1));
            // The screen is dimmed to 0.4 while the popup is shown.
            setDialogAlpha(0.4f);
            // Gravity 83 is Gravity.BOTTOM (80) combined with Gravity.LEFT (3), so the popup sits
            // at the bottom-left with no offset.
            payFailPopup.showAtLocation(getView(), 83, 0, 0);
        }

    }

    @Override
    public void showRetry(String code, String message, String detail) {
        // The fail page receives the code, message and detail unchanged, together with the value
        // 1.
        pushFragment(PaymentFailFragment.newInstance(1, code, message, detail));
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }
}
