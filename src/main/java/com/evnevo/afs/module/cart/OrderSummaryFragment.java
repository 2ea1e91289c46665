/*
 * Shows an order summary before payment and starts the payment for it. newInstance packs the
 * payment type, order, top-up flag, points earned and discount into arguments, and readArguments
 * unpacks them and chooses a payment helper by type. initTitleBar creates the list adapter that
 * matches the top-up flag and requests merchant info. bindViewModel fills the totals and hands the
 * order's items to that adapter. Payment outcomes come back through the PayView callbacks, which
 * push result or failure pages or show a failure popup.
 */
package com.evnevo.afs.module.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.BasePresenter;
import app.databinding.CheckoutSummaryBinding;
import account.LoginChecker;
import app.ui.BaseFragment;
import app.ui2.PayFailPopup;
import app.util.DimenUtils;
import app.util.LinearSpacingItemDecoration;
import widget.TitleBar;

import com.app.base.utils.LanguageUtils;
import com.app.base.view.TopBarType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.adapter.CheckoutAdapter;
import com.evnevo.afs.module.cart.adapter.CouponRewardAdapter;
import com.evnevo.afs.module.cart.adapter.TopUpCheckoutAdapter;
import com.evnevo.afs.module.cart.model.OrderInfo;
import com.evnevo.afs.module.cart.model.OrderSummaryBean;
import com.evnevo.afs.module.cart.model.RewardItem;
import com.evnevo.afs.module.payment.AlipayPay;
import com.evnevo.afs.module.payment.BasePay;
import com.evnevo.afs.module.payment.CashierPay;
import com.evnevo.afs.module.payment.CheckoutTotalPresenter;
import com.evnevo.afs.module.payment.EnentInfo;
import com.evnevo.afs.module.payment.GooglePay;
import com.evnevo.afs.module.payment.PayView;
import com.evnevo.afs.module.payment.PaymentFailFragment;
import com.evnevo.afs.module.payment.PaymentPageFragment;
import com.evnevo.afs.module.payment.PaymentResultFragment;
import com.evnevo.afs.module.payment.PaymentViewModel;
import com.evnevo.afs.module.payment.PaymentWebFragment;
import com.evnevo.afs.module.payment.ViewUtils;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.ApiUrl;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import com.evnevo.afs.net.MerchantInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderSummaryFragment
    extends BaseFragment<OrderSummaryBean, CheckoutSummaryBinding, OrderSummaryContract$IPresenter>
    implements OrderSummaryView, PayView {
  /**
   * Argument key for the payment type; readArguments reads 1 when the key is absent.
   */
  private static final String ARG_PAYMENT = "payment";
  public OrderInfo orderInfo;
  public boolean isTopUp;
  public int paymentType;
  public String orderNo;
  /**
   * Set only for payment types 1 to 4 and only when the order is non-null; otherwise it stays
   * null, and onActivityResult skips it in that case.
   */
  public BasePay paymentHelper;
  public int mbPointEarned;
  public double totalDiscount;
  public CheckoutAdapter checkoutAdapter;
  public TopUpCheckoutAdapter topUpAdapter;
  public CouponRewardAdapter rewardAdapter;

  /**
   * Stores each value under the key that readArguments reads back; the order is stored as a
   * Parcelable under "data".
   */
  public static OrderSummaryFragment newInstance(
      int paymentType, OrderInfo data, boolean isTopUp, int mbPointEarned, double totalDiscount) {
    Bundle args = new Bundle();
    args.putInt(ARG_PAYMENT, paymentType);
    args.putBoolean("isTopUp", isTopUp);
    args.putInt("MB_POINT_EARN", mbPointEarned);
    args.putDouble("TOTAL_DISCOUNT", totalDiscount);
    args.putParcelable("data", data);
    OrderSummaryFragment fragment = new OrderSummaryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_order_summary;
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
  public OrderSummaryContract$IPresenter createPresenter() {
    return new OrderSummaryContract$IPresenter(this);
  }

  @Override
  public void readArguments() {
    paymentType = getArguments().getInt(ARG_PAYMENT, 1);
    orderInfo = getArguments().getParcelable("data");
    isTopUp = getArguments().getBoolean("isTopUp");
    mbPointEarned = getArguments().getInt("MB_POINT_EARN");
    totalDiscount = getArguments().getDouble("TOTAL_DISCOUNT");
    if (orderInfo != null) {
      orderNo = orderInfo.getOrderNo();
      // Type 3 maps to GooglePay, 4 to AlipayPay, and 1 or 2 to CashierPay. Any other type, such
      // as 5, leaves paymentHelper null. Each helper gets mbPointEarned written into its payType
      // field.
      if (paymentType == 3) {
        paymentHelper = new GooglePay(this, orderNo);
        paymentHelper.payType = (mbPointEarned);
      } else if (paymentType == 4) {
        paymentHelper = new AlipayPay(this, orderNo);
        paymentHelper.payType = (mbPointEarned);
      } else if (paymentType == 1 || paymentType == 2) {
        paymentHelper = new CashierPay(this, orderNo);
        paymentHelper.payType = (mbPointEarned);
      }
    }
    // The points footer is shown only to logged-in users. Its texts and the info icon click
    // (CartClickListener2 type 3) are set only when a user object exists; for example, 120 points
    // shows as "+120 Pts".
    if (LoginChecker.isLoggedIn()) {
      binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
      if (LoginChecker.getUser() != null) {
        binding.totalText.setText(
            "+ "
                + getString(R.string.mb_points_earned_title)
                + " "
                + mbPointEarned
                + " "
                + getString(R.string.mb_points_earned_points));
        binding.footerBinding.balanceText.setText("+" + mbPointEarned + " Pts");
        binding.footerBinding.infoIcon.setOnClickListener(new CartClickListener2(this, 3));
      }
    } else {
      binding.footerBinding.getRoot().setVisibility(View.GONE);
    }
  }

  @Override
  public void bindViewModel(Bundle savedInstanceState) {
    ViewUtils.setupFeeText(this, binding.feeText);
    // presenter.quantity holds the payment type, and the summary section is shown only for type 5.
    presenter.quantity.set(paymentType);
    presenter.showSummary.set(paymentType == 5);
    binding.setOrderSummaryPresenter(presenter);
    CheckoutTotalPresenter totalPresenter = new CheckoutTotalPresenter();
    // The totals box takes its balance, subtotal, amount to pay and discount from the order; the
    // discount double is converted with String.valueOf, so 5.0 becomes "5.0".
    totalPresenter.balance.set(orderInfo.getMysimvalue());
    totalPresenter.amount.set(orderInfo.getSubtotal());
    totalPresenter.remark.set(orderInfo.getTotalToPay());
    totalPresenter.deduction.set(String.valueOf(totalDiscount));
    totalPresenter.enabled.set(true);
    // The total is marked as selected only when the coupon value is above zero; a value of zero or
    // below leaves it unselected.
    if (orderInfo.getCouponValueInNum() > 0) {
      totalPresenter.setSelected(true);
    } else {
      totalPresenter.setSelected(false);
    }
    binding.setCheckoutTotalPresenter(totalPresenter);

    int imageId = ViewUtils.getPaymentIcon(paymentType);
    // Underlines the whole refund and return policy text, from index 0 to its length.
    String topup = getString(R.string.sim_refund_return_policy);
    SpannableString spannedString = new SpannableString(topup);
    UnderlineSpan underlineSpan = new UnderlineSpan();
    spannedString.setSpan(underlineSpan, 0, spannedString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    PaymentViewModel model = new PaymentViewModel(imageId, spannedString);
    binding.setPaymentViewModel(model);

    if (orderInfo != null) {
      List items;
      int quantity;
      BaseQuickAdapter adapter;
      // Normal orders use the item list and the checkout adapter made in initTitleBar; a null list
      // becomes empty, so the count is 0.
      if (!isTopUp) {
        items = orderInfo.getList();
        if (items == null) items = new ArrayList<>();
        quantity = items.size();
        // Counts the items that match AutoRenewPredicate; if at least one does, the auto-renew
        // notice is shown, and its click goes to CartClickListener2 type 2.
        long autoRenewItemCount = items.stream().filter(AutoRenewPredicate.INSTANCE).count();
        adapter = checkoutAdapter;
        if (autoRenewItemCount > 0) {
          View autoRenewNotice = findView(R.id.auto_renew_no_switch);
          autoRenewNotice.setVisibility(View.VISIBLE);
          autoRenewNotice.setOnClickListener(new CartClickListener2(this, 2));
        }
      } else {
        // 长期通充值套餐
        items = orderInfo.getTupUpPlanList();
        if (items == null) items = new ArrayList<>();
        quantity = items.size();
        adapter = topUpAdapter;
      }
      adapter.replaceData(items);
      // The count picks the plural form and is also the value filled into it, so 1 item and 3
      // items use different strings.
      binding.amountText.setText(getResources().getQuantityString(R.plurals.item, quantity, quantity));
      // Reward rows are replaced only when the coupon response, its data and its reward list are
      // all non-null; otherwise the reward adapter keeps its current rows.
      if (orderInfo.getCouponMcomResponse() != null
          && orderInfo.getCouponMcomResponse().getData() != null) {
        List<RewardItem> rewardItems = orderInfo.getCouponMcomResponse().getData().getRewardItems();

        if (rewardItems != null) {
          rewardAdapter.replaceData(rewardItems);
        }
      }
    }
  }

  @Override
  public void showData(OrderSummaryBean data) {}

  @Override
  public void initTitleBar(Bundle savedInstanceState) {
    TitleBar titleBar = (TitleBar) findView(R.id.custom_title_bar);
    // isTopUp must already hold the argument value here, or the normal-order title and adapter are
    // chosen.
    titleBar.setTitleText(
        getString(isTopUp ? R.string.top_up_plan_title : R.string.cart_title_order_summary));
    titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
    titleBar.setBackgroundResource(R.color.title_bg_color);
    titleBar.setOnTitleBarClickListener(new CartBarListener(this));

    BaseQuickAdapter adapter;
    // Only the adapter for the current mode is created and the other field stays null, which is
    // why bindViewModel picks the adapter with the same isTopUp test.
    if (!isTopUp) {
      // 普通套餐
      checkoutAdapter = new CheckoutAdapter();
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
      binding.itemList.setLayoutManager(layoutManager);
      adapter = checkoutAdapter;
    } else {
      // 长期通充值套餐
      LinearLayoutManager layoutManager;
      topUpAdapter = new TopUpCheckoutAdapter();
      layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
      binding.itemList.setLayoutManager(layoutManager);
      adapter = topUpAdapter;
    }
    adapter.bindToRecyclerView(binding.itemList);
    // Requests merchant details, with the presenter passed as both the result target and the
    // loading presenter.
    ApiManage.getInstance()
        .getMerchantInfo(presenter.getView(), new MerchantInfoCallback(presenter, presenter));
    if (LoginChecker.isLoggedIn()) {
      binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
    }

    rewardAdapter = new CouponRewardAdapter();

    rewardAdapter.bindToRecyclerView(binding.optionList);
    binding.optionList.setLayoutManager(
        new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    // Adds a vertical 2 dp gap between reward rows, converted to pixels for the device.
    binding.optionList.addItemDecoration(
        new LinearSpacingItemDecoration(DimenUtils.dpToPx(getContext(), 2f), LinearLayoutManager.VERTICAL, false));
  }

  @Override
  public void showMerchantInfo(MerchantInfo currentMerchantInfo) {
    binding.headerBinding.merchantNameText.setText(currentMerchantInfo.getMERCHANT_NAME());
    binding.headerBinding.addressText.setText(currentMerchantInfo.getTRAN_HIS_ADDRESS());
  }

  @Override
  public void setupListeners() {
    // The CTA button and the refund text share CartClickListener2 and are told apart by types 0
    // and 1.
    binding.btCta.setOnClickListener(new CartClickListener2(this, 0));
    binding.headerBinding.refundReturnText.setOnClickListener(new CartClickListener2(this, 1));
  }

  @Override
  public void showError(String message) {
    // Returns without showing a popup when the fragment has no context.
    Context context = getContext();
    if (context == null) return;
    PopupWindow popup =
        new PayFailPopup(context, paymentHelper.getRequestId(), new EmptyCallback(this));
    popup.setOnDismissListener(new CartPopupDismissListener(this, 1));
    setDialogAlpha(0.4f);
    popup.showAtLocation(getView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
  }

  @Override
  public void showRetry(String title, String message, String merchantID) {
    // showRetry passes a title and message to the failure page, while the two error callbacks
    // below pass the error code and this order's number.
    pushFragment(PaymentFailFragment.newInstance(0, title, message, merchantID));
  }

  @Override
  public void showOrderError(String errorCode, String message) {
    pushFragment(PaymentFailFragment.newInstance(0, errorCode, orderNo, message));
  }

  @Override
  public void showSpecialError(String errorCode, String message) {
    pushFragment(PaymentFailFragment.newInstance(0, errorCode, orderNo, message));
  }

  @Override
  public void onPaySuccess() {
    // Payment success and a sim value update both open the same result page for this order.
    pushFragment(PaymentResultFragment.newInstance(0, orderNo));
  }

  @Override
  public void onCanceled(String message) {
    Toast.makeText(getHostActivity(), message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSimValueUpdated() {
    pushFragment(PaymentResultFragment.newInstance(0, orderNo));
  }

  /**
   * The orderNo parameter hides the field of the same name. The web URL and the last order
   * argument use the parameter, while OrderSummaryFragment.this.orderNo passes the field.
   */
  @Override
  public void openCashier(String orderNo) {
    ApiManage.getInstance()
        .get_enets(
            getView(),
            new AutoLoadingApiCallback() {
              @Override
              public void onSuccess(Object data) {
                ApiResponse response = (ApiResponse) data;
                // Branches on the returned isOff string. "0" opens an embedded web page at
                // WIRECARD_PAY + order number + "/" + language code, so order "A1" in "en" gives
                // WIRECARD_PAY + "A1/en". "1" opens the native payment page. An empty string or
                // any other value does nothing.
                if (!((EnentInfo) response.getData()).isOff().isEmpty()) {
                  switch (((EnentInfo) response.getData()).isOff()) {
                    case "0":
                      String embedUrl =
                          String.format(
                              "%s%s/%s",
                              ApiUrl.WIRECARD_PAY, orderNo, LanguageUtils.webLanguageCode());
                      PaymentWebFragment.openPaymentPage(
                          OrderSummaryFragment.this,
                          embedUrl,
                          1,
                          paymentType,
                          null,
                          null,
                          OrderSummaryFragment.this.orderNo,
                          paymentHelper.getRequestId(),
                          orderNo,
                          isTopUp);
                      break;
                    case "1":
                      String.format("%s%s/%s", ApiUrl.WIRECARD_PAY, orderNo, LanguageUtils.webLanguageCode());
                      PaymentPageFragment.start(
                          OrderSummaryFragment.this,
                          1,
                          paymentType,
                          null,
                          null,
                          OrderSummaryFragment.this.orderNo,
                          paymentHelper.getRequestId(),
                          orderNo,
                          isTopUp);
                      break;
                  }
                }
              }

              @Override
              public void onFailed(String code, String message) {}
            });
  }

  @Override
  public void hideLoading() {
    hideLoading2();
  }

  @Override
  public void onActivityResult(final int requestCode, final int responseCode, final Intent data) {
    // The payment helper gets the result first; if it reports the result as handled, the
    // superclass never sees it, and when there is no helper the superclass always gets it.
    if (paymentHelper != null) {
      if (paymentHelper.onActivityResult(requestCode, responseCode, data)) {
        return;
      }
    }
    super.onActivityResult(requestCode, responseCode, data);
  }

  @Override
  public void showLoading() {
    showLoading2();
  }
}
