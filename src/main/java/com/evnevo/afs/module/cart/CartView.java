/*
 * Defines the callbacks that the cart presenter and its API callbacks use to drive the cart
 * screen: loading state, item selection, checkout enabling, coupon lists and results, order
 * placement outcomes and payment URLs. Only refreshCart has a default body, and it does nothing,
 * so implementers may leave it out.
 */
package com.evnevo.afs.module.cart;

import com.evnevo.afs.module.cart.model.ApplyCouponResponse;
import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.cart.model.OrderInfo;

import app.mvp.PresenterView;

import java.util.ArrayList;
import java.util.List;

public interface CartView extends PresenterView<CartInfo> {

  void setSelectAllChecked(boolean checked);

  void showCoupons(List<AvailableCoupon> coupons);

  void hideCoupons();

  void showOrderError(String msg);

  default void refreshCart() {
  }

  /**
   * SimBuyNowCallback passes the URL of the first returned SimBuyNow entry here.
   */
  void openPaymentUrl(String data);

  void showOrderPlaced(boolean b, OrderInfo orderInfo);

  void showCartLoading();

  void hideCartLoading();

  void showSelectedItems(ArrayList<Integer> ids);

  void setCheckoutEnabled(boolean enabled);

  void showCouponResult(String msg, boolean enabled);

  void showApplyCouponResult(ApplyCouponResponse response);

  /** The last applied coupon was removed (CouponItemClickListener). */
  void onCouponsCleared();

  // (bind3) the cart layout's login button (CartBinding2 click ids 1 and 2); CartFragment has it.
  void openLogin();
}
