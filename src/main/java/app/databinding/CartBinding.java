/*
 * Holds direct references to the views of a cart layout, plus a presenter variable and a nested
 * binding for an included summary layout. A concrete subclass maps the inflated view tree, passes
 * the views to this constructor, and implements setPresenter. Each view field is final and
 * assigned once in the constructor, so callers reach the views without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.module.cart.CartContract$IPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;
import com.evnevo.afs.view.cart.CartCouponPanel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class CartBinding extends ViewDataBinding {
  public final AFSMaterialButton checkoutButton;

  public final AFSTextView totalText;

  public final SwipeRecyclerView cartList;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final AFSTextView priceText;

  public final AFSMaterialButton payButton;

  public final CheckBox selectAllBox;

  public final RecyclerView itemList;

  public final SmartRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  public final AFSTextView discountText;

  public final AFSTextView totalPriceText;

  public final CartCouponPanel couponPanel;

  public final View divider;

  /**
   * Mutable binding variable that stays null until a presenter is set, so any expression reading
   * it must cope with null. Nothing in this class writes it.
   */
  public CartContract$IPresenter mPresenter;

  /**
   * Binding of an included layout; the included views are reached through this object rather than
   * as fields here.
   */
  public final WalletCardBaseBinding summary;

  public CartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AFSMaterialButton checkoutButton, AFSTextView totalText, SwipeRecyclerView cartList,
      LinearLayout contentLayout, LinearLayout footerLayout, AFSTextView priceText,
      AFSMaterialButton payButton, CheckBox selectAllBox, RecyclerView itemList,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, AFSTextView discountText,
      AFSTextView totalPriceText, CartCouponPanel couponPanel, View divider,
      WalletCardBaseBinding summary) {
    // The local field count sizes the base class's table of observables that the binding listens
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.totalText = totalText;
    this.cartList = cartList;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.payButton = payButton;
    this.selectAllBox = selectAllBox;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.discountText = discountText;
    this.totalPriceText = totalPriceText;
    this.couponPanel = couponPanel;
    this.divider = divider;
    this.summary = summary;
  }

  /**
   * Implemented by the concrete subclass, which decides what to mark dirty and rebind.
   */
  public abstract void setPresenter(CartContract$IPresenter presenter);
}
