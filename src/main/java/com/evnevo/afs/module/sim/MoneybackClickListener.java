/*
 * Routes taps on the add-value page to one of five actions, chosen by the index given at
 * construction. Indexes 0 to 3 open the order summary, list the top-up amounts, check the points
 * to redeem with the server and show the point-pay info popup; any other index shows the
 * points-earned info popup. Each popup dims the page to 0.4 alpha and registers a
 * MoneybackDismissListener whose index (0, 1 or 2) picks the matching restore step. The redeem
 * check and the order summary share state through the presenter: a successful check stores the
 * points and amount that the summary later reads.
 */
package com.evnevo.afs.module.sim;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.fortress.sim.R;
import com.evnevo.afs.net.ApiManage;

import java.util.ArrayList;

import picker.ValueSelectListener;
import app.ui2.ConfirmPopup;
import popup.OptionListPopup;

public final class MoneybackClickListener implements View.OnClickListener {

  public final int index;
  public final AddValueFragment fragment;

  public MoneybackClickListener(AddValueFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0:
        openOrderSummary(fragment);
        break;
      case 1:
        showValuePicker(fragment);
        break;
      case 2:
        checkRedeemPoint(fragment);
        break;
      case 3:
        showPointPayInfo(fragment);
        break;
      default:
        showPointsEarnedInfo(fragment);
        break;
    }
  }

  private void showPointsEarnedInfo(AddValueFragment fragment) {
    // Built with icon 0 and an empty first button label beside the OK text.
    ConfirmPopup cp = new ConfirmPopup(fragment.getHostContext(), 0,
            fragment.getString(R.string.mb_points_earned_title),
            fragment.getString(R.string.money_back_earned_msg),
            "",
            fragment.getString(R.string.app_ok),
            new NoOpAddValueListener(fragment));
    // Index 1 makes the dismiss listener run restoreAfterEarnedInfo, which sets alpha back to 1.
    cp.setOnDismissListener(new MoneybackDismissListener(fragment, 1));
    cp.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    fragment.setDialogAlpha(0.4f);

  }

  private void showPointPayInfo(AddValueFragment fragment) {
    ConfirmPopup cp = new ConfirmPopup(fragment.getHostContext(), 0,
            fragment.getString(R.string.moneyback_point_pay),
            fragment.getString(R.string.moneyback_point_pay_info),
            "",
            fragment.getString(R.string.app_ok),
            new NoOpAddValueAltListener(fragment));
    // Index 2 falls into the dismiss listener's default branch, restoreAfterPointPayInfo.
    cp.setOnDismissListener(new MoneybackDismissListener(fragment, 2));
    cp.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    fragment.setDialogAlpha(0.4f);

  }

  private void checkRedeemPoint(AddValueFragment fragment) {
    AddValueContract$IPresenter presenter = fragment.presenter;
    // The amount and points are read at tap time and kept in the callback, so later changes during
    // the request do not alter what a successful check stores.
    int amount = fragment.redeemAmount;
    int points = fragment.redeemPoints;
    // The presenter is passed both as the target the callback updates and as the base presenter
    // the callback is built on.
    ApiManage.getInstance().checkRedeemPoint(presenter.getView(), points,
            new RedeemPointCallback(presenter, presenter, points, amount));
  }

  private void showValuePicker(AddValueFragment fragment) {
    // The list always starts with HK$20 and HK$50 and then adds one HK$100 step per unit of limit.
    // A limit of 3 gives HK$20, HK$50, HK$100, HK$200 and HK$300; a limit of 0 or less leaves only
    // the first two.
    ArrayList<String> options = new ArrayList<>(10);
    options.add(String.format("HK$%d", 20));
    options.add(String.format("HK$%d", 50));
    for (int i = 1; i <= fragment.limit; i++) {
      options.add(String.format("HK$%d", i * 100));
    }
    final ValueSelectListener listener = new ValueSelectListener(fragment, options);
    PopupWindow popup = new OptionListPopup(fragment.getHostContext(), options, listener);
    popup.setOnDismissListener(new MoneybackDismissListener(fragment, 0));
    // The icon shown here is hidden again by the dismiss listener's index 0 branch.
    fragment.binding.ivIcon.setVisibility(View.VISIBLE);
    fragment.setDialogAlpha(0.4f);
    popup.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
  }

  private void openOrderSummary(AddValueFragment fragment) {
    // Reads the presenter's current values; pointsCredit and pointsAmount hold whatever the last
    // successful redeem check stored.
    int amount = fragment.presenter.amount.get();
    int payment = fragment.adapter.getSelectedPayment();
    int limit = fragment.limit;
    ArrayList<Integer> payments = fragment.paymentIds;
    int md = fragment.presenter.discountPoints.get();
    int mu = fragment.presenter.pointsCredit.get();
    int mr = fragment.presenter.pointsAmount.get();
    int tot = fragment.presenter.payableAmount.get();
    AddValueOrderSummaryFragment addValueOrderSummaryFragment = new AddValueOrderSummaryFragment();

    Bundle args = new Bundle();
    args.putInt("expense", amount);
    args.putInt("payment", payment);
    args.putInt("limit", limit);
    // Key pairing: MB_USED takes pointsCredit and MB_EARN takes discountPoints.
    args.putInt("MB_USED", mu);
    args.putInt("MB_EARN", md);
    args.putInt("MONEY_REDEEM", mr);
    args.putInt("TOTAL_AMOUNT", tot);
    args.putIntegerArrayList("payments", payments);
    addValueOrderSummaryFragment.setArguments(args);
    fragment.pushFragment(addValueOrderSummaryFragment);
  }

}
