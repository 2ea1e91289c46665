/*
 * Shows one SIM card's details and the actions for it. It fills a data-bound layout from the
 * argument bundle and attaches a CardManagementClickListener with its own index to each action
 * row. The remaining value from the arguments is parsed into remainValue. showPaymentOptions later
 * uses that value to decide whether a top-up is allowed and how many hundred-unit steps it may
 * add. Its presenter is an AddValueLimitPresenter, which both the binding and the click listeners
 * use.
 */
package com.evnevo.afs.module.sim;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;

import java.util.ArrayList;
import java.util.List;

import account.LoginChecker;
import app.ui.BaseFragment;
import app.mvp.BasePresenter;
import app.databinding.CardActionsBinding;
import app.travel.model.EmptyHolderC;
import app.travel.model.IntValueHolder3;
import app.travel.model.IntValueHolder;
import app.travel.model.IntValueHolder4;
import logging.LogUtil;
import widget.TitleBar;

public class CardManagementFragment extends BaseFragment implements CardManagementView {
  /**
   * Index sent in two of the four events that addMenuItems posts.
   */
  public static final int DEFAULT_INDEX = 0;

  /**
   * Null until onInitView parses the "remain" argument, and it stays null when that text is empty
   * or not a number.
   */
  public Double remainValue;

  @Override
  public int getTitleBarLayoutId() {
    return R.layout.layout_title_bar;
  }

  @Override
  public TopBarType getTopBarType() {
    return TopBarType.TitleBar;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_card_management;
  }

  @Override
  public void onInitView(Bundle savedInstanceState) {
    TitleBar titleBar = (TitleBar) findView(R.id.custom_title_bar);
    titleBar.setTitleText(getString(R.string.sim_title_card_management));
    titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
    titleBar.setBackgroundResource(R.color.title_bg_color);
    titleBar.setOnTitleBarClickListener(new TitleBarListener(this));

    ((CardActionsBinding) binding).setPlanOption((AddValueLimitPresenter) presenter);

    Bundle bundle = getArguments();
    String remain;
    String expire;
    String numberN;
    String remainN;

    numberN = getResources().getString(R.string.sim_iccid_prefix);
    remainN = getResources().getString(R.string.sim_mobile_no_prefix);
    expire = getResources().getString(R.string.sim_valid_until_prefix);

    // Without arguments, remain is empty, the card number is blank and the other three labels show
    // only their prefix strings.
    if (bundle == null) {
      remain = "";
      ((CardActionsBinding) binding).setCardNumber("");
      ((CardActionsBinding) binding).setCardStatus(remainN);
      ((CardActionsBinding) binding).setAddValue(numberN);
      ((CardActionsBinding) binding).setPriceLabel(expire);
    } else {
      // A missing "remain" key falls back to an empty string, which later fails to parse.
      remain = bundle.getString("remain", "");

      ((CardActionsBinding) binding).setCardNumber(remain);
      ((CardActionsBinding) binding).setCardStatus(bundle.getString("mobile_no"));
      ((CardActionsBinding) binding).setAddValue(bundle.getString("iccid"));
      ((CardActionsBinding) binding).setPriceLabel(String.format("%s %s", expire, bundle.getString("valid_str")));
    }

    ((CardActionsBinding) binding).transactionView.setOnClickListener(new CardManagementClickListener(this, 0));
    ((CardActionsBinding) binding).removeCardView.setOnClickListener(new CardManagementClickListener(this, 1));
    ((CardActionsBinding) binding).reportLostView.setOnClickListener(new CardManagementClickListener(this, 2));
    try {
      // An empty or non-numeric remain throws here, so remainValue stays null and
      // showPaymentOptions shows the limit error instead of the payment page.
      this.remainValue = Double.valueOf(remain);
    } catch (NumberFormatException e) {
      LogUtil.warn("card management parse remain value failed ");
    }

    ((CardActionsBinding) binding).tipView.setOnClickListener(new CardManagementClickListener(this, 3));
    ((CardActionsBinding) binding).redeemCodeView.setOnClickListener(new CardManagementClickListener(this, 4));
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {

  }

  @Override
  public void addMenuItems() {
    // Clears the stored session key, user id, logged-in flag and the shared loading flag before
    // any event is posted.
    LoginChecker.setSessionKey("");
    LoginChecker.setUserId("");
    LoginChecker.setLoggedIn(false);
    BasePresenter.loadingFlag.set(false);
    // Posts four events: the home menu id, the default index twice and an empty holder.
    postEvent(new IntValueHolder(R.id.bottom_menu_home));
    postEvent(new IntValueHolder3(DEFAULT_INDEX));
    postEvent(new EmptyHolderC());
    postEvent(new IntValueHolder4(DEFAULT_INDEX));
  }

  @Override
  public void onLazyLoad() {

  }

  @Override
  public void onModelChanged(Object o) {

  }

  @Override
  public BasePresenter createPresenter() {
    // The casts in onInitView and in CardManagementClickListener rely on this presenter type.
    return new AddValueLimitPresenter(this);
  }

  @Override
  public void showToast(String message) {
    Context context = this.getHostContext();
    // Uses the host context from the base fragment, whereas showNoPaymentMessage uses getContext.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showPaymentOptions(List<Integer> payments, int maxTopUpAmount) {
    // the remaining value has to leave room for at least one top-up step below the maximum
    if (remainValue == null || !(remainValue <= maxTopUpAmount - 100)) {
      // Reached when remainValue is null, when it is above maxTopUpAmount minus 100, or when it is
      // NaN, because the test is a negated <= comparison.
      String pattern = getString(R.string.dialog_max_payment_error, LoginChecker.getPaymentLimit());
      String msg = LoginChecker.formatMessage(pattern);
      String title = getString(R.string.dialog_max_payment_error_title);
      showPopup(title, msg);
    } else {
      // Converts both amounts to hundred-unit steps and rounds the remaining value up. With
      // maxTopUpAmount 1000 and remainValue 250.0, totalTopUp is 10, remainTopUp is 2 + 1 = 3, and
      // realMaxTopUp is 7.
      int totalTopUp = maxTopUpAmount / 100;
      // intValue truncates first, so 250.7 also counts as 3 steps, while an exact 300 counts as 3
      // with no extra step.
      int remainTopUp = remainValue.intValue() / 100 + (remainValue.intValue() % 100 == 0 ? 0 : 1);
      int realMaxTopUp = totalTopUp - remainTopUp;
      ArrayList<Integer> pays = new ArrayList<>(payments);
      AddValueFragment fragment = AddValueFragment.newInstance(pays, realMaxTopUp);
      pushFragment(fragment);
    }

  }

  @Override
  public void showNoPaymentMessage() {
    Context context = getContext();
    Toast.makeText(context, "no available payments", Toast.LENGTH_SHORT).show();
  }
}
