/*
 * Drives the cart screen: it sets up the title bar, the cart list and the reward list, and
 * forwards user actions to the presenter, which loads the cart, applies coupons and places orders
 * and then calls back into this view. Shared state sits on the presenter (cartDetails,
 * showCoupons, maxDeduction, moneyBackPoints) and in this fragment's fields for offered payment
 * methods, a pending-payment flag and collected rewards. cartAdapter is created in initView, so
 * bindViewModel and bindListeners rely on initView having run first. A placed order that needs
 * payment pushes either an order summary or a payment-choice fragment.
 */
package com.evnevo.afs.module.cart;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import account.LoginChecker;
import app.databinding.CartBinding;
import app.travel.model.IntValueHolder;
import app.travel.model.IntValueHolder3;
import app.ui.BaseFragment;
import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.adapter.CartAdapter;
import com.evnevo.afs.module.cart.adapter.CouponRewardAdapter;
import com.evnevo.afs.module.cart.model.ApplyCouponResponse;
import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.cart.model.OrderInfo;
import com.evnevo.afs.module.cart.model.RewardItem;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.view.cart.CartCouponPanel;
import bus.EventBus;
import app.mvp.BasePresenter;
import app.util.DimenUtils;
import app.util.LinearSpacingItemDecoration;
import app.web.BaseWebFragment;
import widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CartFragment extends BaseFragment<CartInfo, CartBinding, CartContract$IPresenter> implements CartView, TitleBar.TitleBarListener {

    public static final int DEFAULT_ARG = 0;

    public TitleBar titleBar;
    public CartAdapter cartAdapter;
    public CouponRewardAdapter rewardAdapter;
    /**
     * Filled by showSelectedItems. showOrderPlaced refuses to open the payment-choice screen while
     * this is null or empty.
     */
    public ArrayList<Integer> availablePayments;
    /**
     * Set by showOrderPlaced when payment is needed and cleared only in loadPending. While it is
     * true, reloadData sends no new checkout.
     */
    public boolean paymentPending;
    /**
     * Rewards from each coupon result are appended here and nothing in this class clears the list,
     * whereas the reward adapter's data is replaced each time.
     */
    public ArrayList<RewardItem> rewardItems = new ArrayList<>();

    /**
     * Not assigned in this class. AutoRenewClickableSpan dismisses it when it is non-null before
     * opening the terms.
     */
    public PopupWindow popupWindow = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public CartContract$IPresenter createPresenter() {
        return new CartContract$IPresenter(this);
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setTitleRightText(getString(R.string.my_cart_cancel));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setRightIcon(R.mipmap.ic_delete_pink);
        titleBar.getRightIconImageView().setImageTintList(getResources().getColorStateList(R.color.white, null));
        titleBar.setTitleText(getString(R.string.my_cart_title));
        titleBar.setOnTitleBarClickListener(this);
        titleBar.setBackgroundResource(R.color.title_bg_color);

        cartAdapter = new CartAdapter();
        // One CartItemListener class serves every list callback, told apart by the number passed:
        // 1 and 2 here, 3 and 4 for the swipe menu, 5 for the switch dialog and 0 for child clicks
        // in bindListeners.
        cartAdapter.setInfoClickListener(new CartItemListener(this, 1));
        cartAdapter.setSwitchTagClickListener(new CartItemListener(this, 2));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.cartList.setLayoutManager(layoutManager);

        binding.cartList.setSwipeMenuCreator(new CartItemListener(this, 3));
        binding.cartList.setOnItemMenuClickListener(new CartItemListener(this, 4));
        cartAdapter.bindToRecyclerView(binding.cartList);

        cartAdapter.setSwitchDialog(new CartItemListener(this, 5));

        setupRewardList();


        // Pull-to-refresh starts off. onRightTextClick turns it on and onRightClick turns it off
        // again.
        binding.refreshLayout.mEnableRefresh = false;

        // Only when the feature is enabled is the summary row shown and its info icon given
        // CartActionClickListener action 3.
        if (LoginChecker.isFeatureEnabled()) {
            binding.summary.getRoot().setVisibility(View.VISIBLE);
            binding.summary.infoIcon.setOnClickListener(new CartActionClickListener(this, 3));
        } else {
            binding.summary.getRoot().setVisibility(View.GONE);
        }

    }
    /**
     * Builds a new CouponRewardAdapter and binds it to itemList. Swapping the adapter is how
     * onCouponsCleared and showApplyCouponResult drop the rewards on screen. Each call also adds a
     * 2 dp spacing decoration to the list.
     */
    public final void setupRewardList() {
        rewardAdapter = new CouponRewardAdapter();
        rewardAdapter.bindToRecyclerView(binding.itemList);

        binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemList.addItemDecoration(new LinearSpacingItemDecoration(DimenUtils.dpToPx(getContext(), 2.0F), LinearLayout.VERTICAL, false));
    }

    /**
     * Checking the box asks the presenter for checkout(false), and unchecking asks it to loadCart
     * again.
     */
    @Override
    public void setSelectAllChecked(boolean checked) {
        if (checked) {
            presenter.checkout(false);
        } else {
            presenter.loadCart();
        }
    }

    @Override
    public void bindViewModel(Bundle bundle) {
        binding.setPresenter(presenter);
        cartAdapter.setPresenter(presenter);
        // The summary starts at zero points. The moneyBackPoints callback set in bindListeners
        // rewrites this text on each change.
        binding.summary.balanceText.setText("+0 " + getString(R.string.mb_points_earned_points));

        // The cart and the coupon list are requested only for a logged-in user whose mobile is not
        // verified. In any other case the screen stays as initView left it.
        if (LoginChecker.isLoggedIn() && !LoginChecker.isMobileVerified()) {
            presenter.loadCart();
            ApiManage.getInstance().getAvailableCouponList(presenter.getView(), new CouponListCallback(presenter, presenter));
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // A new checkout needs a logged-in user, a cart already loaded (cartDetails non-null) and
        // no order awaiting payment.
        if (LoginChecker.isLoggedIn() && !paymentPending && presenter.cartDetails != null) {
            presenter.checkout(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // In the mode flagged by showCoupons, back only leaves that mode through updateEmptyState
        // and returns true, so the screen stays. Otherwise the base class handles back and false
        // is returned.
        if (presenter.showCoupons.get()) {
            updateEmptyState();
            return true;
        }
        super.onBackPressed();
        return false;
    }

    @Override
    public void showData(Object o) {
        CartInfo cartInfo = (CartInfo) o;

        List<CartDetail> cartDetails = cartInfo.getList();
        // A null list is treated as an empty cart, so the adapter, the count text and the bus
        // event all see 0.
        if (cartDetails == null) cartDetails = new ArrayList<>();

        presenter.selectAll = cartInfo.getShowNewPlanAlert();
        presenter.maxDeduction.set(cartInfo.getMysimvalue());

        cartAdapter.replaceData(cartDetails);
        // The presenter keeps the very list the adapter shows, and reloadData takes its being
        // non-null as proof that a cart was loaded.
        presenter.cartDetails = cartDetails;
        presenter.refreshTotals();

        // applyCoupon2 is sent with an empty code and the deduction set just above, so it has to
        // come after maxDeduction.set.
        presenter.applyCoupon2("", presenter.getMaxDeduction(), false, true);
        CartAdapter.checkedInCart = true;

        // For example, 3 items picks the plural form for 3 and shows it, and the same 3 is posted
        // on the EventBus as an IntValueHolder3.
        binding.priceText.setText(getResources().getQuantityString(R.plurals.item, cartDetails.size(), cartDetails.size()));
        EventBus.INSTANCE.subject.onNext(new IntValueHolder3(cartDetails.size()));

        updateEmptyState();
    }

    @Override
    public void loadPending() {
        super.loadPending();
        updateEmptyState();
        paymentPending = false;
    }

    @Override
    public void showCoupons(List<AvailableCoupon> coupons) {
        binding.couponPanel.availableCoupons = coupons;
        binding.couponPanel.updateHint();
    }

    /**
     * hasCartItems is true only when the adapter's list is non-null and empty. In that case
     * contentLayout is shown, footerLayout is hidden and the add button is hidden; with items, or
     * with a null list, the reverse holds. The method also clears showCoupons, which is how back
     * and loadPending leave that mode.
     */
    public final void updateEmptyState() {
        boolean hasCartItems = cartAdapter.getData() != null && cartAdapter.getData().isEmpty();

        presenter.showCoupons.set(false);
        titleBar.setEditVisible(false);
        titleBar.setAddVisible(LoginChecker.isLoggedIn() && !hasCartItems);

        binding.contentLayout.setVisibility(hasCartItems ? View.VISIBLE : View.GONE);
        binding.footerLayout.setVisibility(hasCartItems ? View.GONE : View.VISIBLE);
    }

    /**
     * Enters the mode flagged by showCoupons: the edit control is shown, the add button is hidden,
     * and swipe menus and refresh are turned off. onRightTextClick undoes each step and also
     * unchecks every item.
     */
    @Override
    public void onRightClick() {
        presenter.showCoupons.set(true);
        titleBar.setAddVisible(false);
        titleBar.setEditVisible(true);
        binding.cartList.setSwipeItemMenuEnabled(false);
        binding.refreshLayout.mEnableRefresh = false;
    }

    @Override
    public void onRightTextClick() {
        cartAdapter.selectAll(false);
        presenter.showCoupons.set(false);
        titleBar.setAddVisible(true);
        titleBar.setEditVisible(false);
        binding.cartList.setSwipeItemMenuEnabled(true);
        binding.refreshLayout.mEnableRefresh = true;

    }

    @Override
    public void hideCoupons() {
        // Posts an IntValueHolder carrying R.id.bottom_menu_destination, and any reaction comes
        // from the bus subscribers.
        postEvent(new IntValueHolder(R.id.bottom_menu_destination));
    }

    @Override
    public void openLogin() {
        openRegisterFlow(false);
    }

    @Override
    public void bindListeners() {
        // CartActionClickListener actions 0, 1 and 2 are wired here, and action 3 is wired in
        // initView.
        binding.discountText.setOnClickListener(new CartActionClickListener(this, 0));
        binding.selectAllBox.setOnCheckedChangeListener(new CartCheckedChangeListener(this));
        binding.checkoutButton.setOnClickListener(new CartActionClickListener(this, 1));
        binding.payButton.setOnClickListener(new CartActionClickListener(this, 2));
        cartAdapter.setOnItemChildClickListener(new CartItemListener(this, 0));

        presenter.moneyBackPoints.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // With 25 points, the summary reads "+25 " plus the points label, and
                // totalPriceText is made visible and gets the title, 25 and the label.
                int points = ((ObservableInt) sender).get();
                binding.summary.balanceText.setText("+" + presenter.getMoneyBackPoints() + " " + getString(R.string.mb_points_earned_points));
                binding.totalPriceText.setVisibility(View.VISIBLE);
                binding.totalPriceText.setText("+ " + getString(R.string.mb_points_earned_title) + " " + points + " " + getString(R.string.mb_points_earned_points));
            }
        });

        binding.couponPanel.setListener(new CartCouponPanel.CouponPanelListener() {
            @Override
            public void onApplyCoupon(String code) {
                // A typed code goes through the same applyCoupon2 as showData, but with the code
                // filled in and the last flag false.
                presenter.applyCoupon2(code, presenter.getMaxDeduction(), false, false);
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                if (hasFocus) {
                    // Scrolls so the divider sits 70 dp below the top of the scroll view. For
                    // example, a divider top of 900 px at 3x density scrolls to 900 - 210 = 690.
                    binding.scrollView.scrollTo(0, binding.divider.getTop() - DimenUtils.dpToPx(requireContext(), 70.0F));
                } else {
                    // Losing focus runs reloadData, which may send a new checkout under its own
                    // conditions.
                    reloadData();
                }
            }
        });
    }

    /**
     * A null response changes nothing. A coupon list replaces the panel's selected coupons, clears
     * and hides the title, resets the border and empties the search input. Reward items replace
     * the reward list and are added to rewardItems, and a response without rewards rebuilds an
     * empty reward list.
     */
    @Override
    public void showApplyCouponResult(ApplyCouponResponse res) {
        if (res != null) {
            if (res.getCoupon() != null) {
                CartCouponPanel panel = binding.couponPanel;
                List<String> coupons = res.getCoupon();
                panel.binding.titleText.setText("");
                panel.binding.titleText.setVisibility(View.GONE);
                panel.setBorderColor(R.color.iron);
                panel.selectedAdapter.replaceData(coupons);
                panel.binding.titleText.setVisibility(View.GONE);
                panel.resetSearchInput();
            }

            if (res.getRewardItems() != null) {
                rewardAdapter.replaceData(res.getRewardItems());
                rewardItems.addAll(res.getRewardItems());
            } else {
                setupRewardList();
            }
        }
    }

    @Override
    public void onCouponsCleared() {
        // The rewards of the removed coupons go with them.
        setupRewardList();
    }

    /**
     * Maps server codes to messages: 70112 and 70113 mean invalid, 70114 means the maximum was
     * reached, and 1001 means another error. Any other code passes an empty string along with
     * isLoadSuccess. resultCode must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    @Override
    public void showCouponResult(String resultCode, boolean isLoadSuccess) {
        String errorMessage = "";
        switch (resultCode) {
            case "70112":
            case "70113":
                errorMessage = getString(R.string.cart_coupon_error_invalid);
                break;
            case "70114":
                errorMessage = getString(R.string.cart_coupon_error_reach_max);
                break;
            case "1001":
                errorMessage = getString(R.string.cart_coupon_error_others);
                break;
        }

        binding.couponPanel.showErrorMessage(errorMessage, isLoadSuccess);
    }

    @Override
    public void showCartLoading() {
        // Only refreshes the coupon panel's hint.
        binding.couponPanel.updateHint();
    }

    /**
     * Shows the max-payment popup: the limit from LoginChecker is put into the dialog text, passed
     * through formatMessage, then shown under its title.
     */
    @Override
    public void hideCartLoading() {
        String amount = LoginChecker.getMaxPaymentLimit();
        String errMsg = getString(R.string.dialog_max_payment_error, amount);

        String title = getString(R.string.dialog_max_payment_error_title);
        String message = LoginChecker.formatMessage(errMsg);

        showPopup(title, message);
    }

    @Override
    public void showSelectedItems(ArrayList<Integer> paymentItems) {
        this.availablePayments = paymentItems;
    }

    @Override
    public void showOrderError(String err) {
        Context context = getHostContext();
        Toast.makeText(context, err, Toast.LENGTH_LONG).show();
    }

    /**
     * Does nothing unless payment is needed. An order that can use the stored value goes to
     * OrderSummaryFragment with mode 5. Any other order needs at least one payment method from
     * showSelectedItems, or else only a short toast appears. paymentPending is set first, so it
     * stays true in that early return until loadPending clears it.
     */
    @Override
    public void showOrderPlaced(boolean isPaymentNeeded, OrderInfo orderInfo) {
        if (isPaymentNeeded) {
            paymentPending = true;
            BaseFragment fragment;
            if (orderInfo.isCanUserMySimValue()) {
                fragment = OrderSummaryFragment.newInstance(5, orderInfo,  false,presenter.getMoneyBackPoints(), orderInfo.getCouponValueInNum());
            } else {
                if (availablePayments == null || availablePayments.isEmpty()) {
                    Toast.makeText(getContext(), "no available payments", Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment = CheckoutPaymentFragment.newInstance(availablePayments, orderInfo, false, presenter.getMoneyBackPoints(), orderInfo.getCouponValueInNum());
            }
            pushFragment(fragment);
        }
    }

    @Override
    public void openPaymentUrl(String url) {
        pushFragment(BaseWebFragment.newInstance(url, null, null, true));
    }

    @Override
    public void onLeftClick() {
        popBackStack();
    }

    @Override
    public void onTitleClick() {
    }

    /**
     * Only reload set to true has an effect, and it loads the cart again.
     */
    @Override
    public void setCheckoutEnabled(boolean reload) {
        if (reload) {
            presenter.loadCart();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the loading indicator that AutoRenewDetailCallback shows, so it is not left up
        // after the view is gone.
        hideLoading2();
    }
}
