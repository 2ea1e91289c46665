/*
 * Presenter for the cart screen. It holds the cart lines in cartDetails and exposes totals,
 * deduction, discount and reward points as bindable fields, and each text wrapper re-formats its
 * source string whenever that string changes. Local edits go through selectPlan or switchPlan:
 * calculateTotal recomputes the sum and refreshTotals spreads it into the fields. applyCoupon2
 * sends the lines and couponCodes to the server and overwrites the same fields from the reply.
 * checkout saves the day counts first, and on buy-now it chains into the payment-channel and order
 * callbacks, which read getParms.
 */
package com.evnevo.afs.module.cart;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.google.android.gms.internal.firebase_auth_api.MoneyFormat;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.evnevo.afs.AFSApplication;
import com.evnevo.afs.module.cart.model.ApplyCouponRequest;
import com.evnevo.afs.module.cart.model.ApplyCouponResponse;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.cart.model.Item;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.destination.model.DiscountInfo;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;
import com.evnevo.afs.net.v2.ApiResponseV2;
import com.evnevo.afs.net.v2.AutoLoadingApiCallbackV2;
import account.LoginChecker;
import app.mvp.BasePresenter;
import util.TextHighlighter;

import java.util.ArrayList;
import java.util.List;

public class CartContract$IPresenter extends BasePresenter<CartInfo, CartView> {

    /**
     * Total before discount and deduction, held as text; refreshTotals and a coupon reply both
     * write it.
     */
    public ObservableField<String> totalAmount = new ObservableField<>();
    /**
     * Upper bound for the deduction; refreshTotals reads it and counts an unreadable value as 0.
     */
    public ObservableField<String> maxDeduction = new ObservableField<>();
    public ObservableField<String> totalDeduct = new ObservableField<>();
    public ObservableField<String> totalDiscount = new ObservableField<>();
    /**
     * Numeric net amount, set only at the end of refreshTotals; a coupon reply updates only the
     * text form in totalNetAmount.
     */
    public ObservableDouble netAmount = new ObservableDouble();
    /**
     * Reward points are the net amount times the configured ratio, truncated to int; for example,
     * a net of 99.75 with a ratio of 1 gives 99.
     */
    public ObservableInt moneyBackPoints = new ObservableInt();
    public ObservableField<String> totalNetAmount = new ObservableField<>();
    /**
     * Passing totalAmount as a dependency makes this field notify bindings when totalAmount
     * changes, and get formats on each read instead of storing a value.
     */
    public ObservableField<String> totalAmountText = new ObservableField<String>(totalAmount) {
        @Override
        public String get() {
            return MoneyFormat.formatText(totalAmount.get());
        }
    };
    public ObservableField<String> totalDeductText = new ObservableField<String>(totalDeduct) {
        @Override
        public String get() {
            return "-" + MoneyFormat.formatText(totalDeduct.get());
        }
    };
    public ObservableField<String> netAmountText = new ObservableField<String>(totalNetAmount) {
        @Override
        public String get() {
            return MoneyFormat.formatText(totalNetAmount.get());
        }
    };
    public ObservableField<String> discountText = new ObservableField<String>(totalDiscount) {
        @Override
        public String get() {
            // A null or non-numeric totalDiscount leaves the value at 0, so the text is a minus
            // sign followed by formatted zero.
            double discount = 0;
            try {
                discount = Double.parseDouble(totalDiscount.get());
            } catch (Exception e) {

            }
            return "-" + MoneyFormat.format(discount);
        }
    };

    public ObservableBoolean buttonEnabled = new ObservableBoolean(true);
    public ObservableBoolean showCoupons = new ObservableBoolean(false);
    /**
     * Lines of the cart; this list must be non-null before applyCoupon2, calculateTotal,
     * selectPlan or getParms iterates it.
     */
    public List<CartDetail> cartDetails;
    /**
     * Coupons sent with every apply request and copied into each order entry by getParms; a
     * successful apply replaces the whole list with the server's list.
     */
    public List<String> couponCodes = new ArrayList<>();
    /**
     * True while a checkout request is in flight, so a second checkout call returns at once; the
     * request's onFinish clears it.
     */
    public boolean updatingDays = false;
    /**
     * Starts true and becomes false through resetCoupons or through a coupon reply that has no
     * positive discount.
     */
    public ObservableBoolean hasDiscount = new ObservableBoolean(true);
    /**
     * Buy-now label highlighted in the light blue text colour, built once per presenter.
     */
    public CharSequence buyNowLabel = TextHighlighter.highlight(AppStrings.get(R.string.sim_buy_now), AFSApplication.instance.getColor(R.color.text_color_blue_light));

    public Boolean selectAll;

    public CartContract$IPresenter(CartView view) {
        super(view);
    }

    /**
     * Builds one Item per cart line with its price and quantity, posts them with couponCodes and
     * the given coupon, then copies the reply's totals into the bound fields. isSelectCoupon only
     * changes how a missing status is read, and needShowToast is passed to the view on failure.
     */
    public void applyCoupon2(String couponName, String couponCode, boolean isSelectCoupon, boolean needShowToast) {
        List<Item> listItem = new ArrayList<>();
        for (CartDetail cartInfo : cartDetails) {
            Item item = new Item();
            item.setItemCode(cartInfo.getItemCode());
            String price = "";
            // This branches on NEW_PACKAGE, while calculateTotal branches on DAY_DAY, so a null
            // type or any other type uses the day lookup here but the plan lookup there.
            if (cartInfo.getPackageType() != null && cartInfo.getPackageType() == DestinationInfo.PackageType.NEW_PACKAGE) {
                List<DiscountInfo> dataPlanList = cartInfo.getDataPlanList();
                // The loop has no break, so if several plans share the id, the last one sets the
                // price; quantity is 1 for these packages.
                for (DiscountInfo discountInfo : dataPlanList) {
                    int id = discountInfo.getId();
                    int planId = cartInfo.getPlanId();
                    if (id == planId) {
                        item.setQty(1);
                        if (cartInfo.isUseDiscountPrice()) {
                            price = discountInfo.getDoubleDiscountPrice();
                        } else {
                            price = discountInfo.getDoublePrice();
                        }
                    }
                }
                // Voice plans are searched only when no data plan gave a price; if neither list
                // matches, the price stays the empty string.
                if (TextUtils.isEmpty(price)) {
                    List<DiscountInfo> voicePlanList = cartInfo.getVoicePlanList();
                    for (DiscountInfo discountInfo : voicePlanList) {
                        int id = discountInfo.getId();
                        int planId = cartInfo.getPlanId();
                        if (id == planId) {
                            if (cartInfo.isUseDiscountPrice()) {
                                price = discountInfo.getDoubleDiscountPrice();
                            } else {
                                price = discountInfo.getDoublePrice();
                            }
                        }
                    }
                }
                item.setQty(1);
                item.setPrice(price);

            } else {
                // For day packages, the entry whose day count equals cartSum gives the price and
                // the quantity is that day count, so a 7-day entry gives qty 7. With a null list
                // or no match, the price is empty and qty is left unset.
                List<DiscountInfo> list = cartInfo.getList();
                if (list != null) {
                    for (DiscountInfo discountInfo : list) {
                        if (discountInfo.getDays() == cartInfo.getCartSum()) {
                            if (cartInfo.isUseDiscountPrice()) {
                                price = discountInfo.getDoubleDiscountPrice();
                            } else {
                                price = discountInfo.getDoublePrice();
                            }
                            item.setQty(discountInfo.getDays());
                        }
                    }
                }
            }
            item.setPrice(price);
            listItem.add(item);
        }
        // The coupons already held are sent together with the new coupon's name and code.
        ApplyCouponRequest request = new ApplyCouponRequest(listItem, couponCodes, couponName, couponCode);
        ApiManage.getInstance().applyCoupon(getView(), request, new AutoLoadingApiCallbackV2() {
            @Override
            public void onSuccess(Object response) {
                ApiResponseV2 apiResponse = (ApiResponseV2) response;
                String totalDiscount = ((ApplyCouponResponse) apiResponse.getData()).getTotalDiscount();
                CartContract$IPresenter.this.totalAmount.set(String.valueOf(((ApplyCouponResponse) apiResponse.getData()).getTotalAmount()));
                CartContract$IPresenter.this.totalDiscount.set(totalDiscount);
                CartContract$IPresenter.this.totalDeduct.set(String.valueOf(((ApplyCouponResponse) apiResponse.getData()).getTotalDeduct()));
                CartContract$IPresenter.this.totalNetAmount.set(String.valueOf(((ApplyCouponResponse) apiResponse.getData()).getTotalNetAmount()));
                // Points come from the reply's net amount; unlike refreshTotals, this path does
                // not check whether the user is logged in.
                CartContract$IPresenter.this.moneyBackPoints.set((int) (((ApplyCouponResponse) apiResponse.getData()).getTotalNetAmount() * LoginChecker.getConfig().MONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT));
                // hasDiscount is true only when the reply's discount text is non-empty and parses
                // to more than 0.
                if (!TextUtils.isEmpty(totalDiscount) && Double.parseDouble(((ApplyCouponResponse) apiResponse.getData()).getTotalDiscount()) > 0) {
                    CartContract$IPresenter.this.hasDiscount.set(true);
                } else {
                    CartContract$IPresenter.this.hasDiscount.set(false);

                }
                // A non-null status counts as success only when it equals "200"; a null status
                // counts as success only when isSelectCoupon is true.
                boolean isSuccess = false;
                if (isSelectCoupon) {
                    if (((ApplyCouponResponse) apiResponse.getData()).getCheckCouponStatus() != null && !((ApplyCouponResponse) apiResponse.getData()).getCheckCouponStatus().equals("200")) {
                        isSuccess = false;
                    } else {
                        isSuccess = true;
                    }
                } else {
                    if (((ApplyCouponResponse) apiResponse.getData()).getCheckCouponStatus() == null || !((ApplyCouponResponse) apiResponse.getData()).getCheckCouponStatus().equals("200")) {
                        isSuccess = false;
                    } else {
                        isSuccess = true;
                    }
                }
                if (isSuccess) {
                    // On success the server's coupon list replaces couponCodes, and couponName is
                    // appended when it is non-empty and not already listed, so no duplicate is
                    // added.
                    CartContract$IPresenter.this.couponCodes = ((ApplyCouponResponse) apiResponse.getData()).getCoupon();
                    if (!TextUtils.isEmpty(couponName) && !CartContract$IPresenter.this.couponCodes.contains(couponName)) {
                        CartContract$IPresenter.this.couponCodes.add(couponName);
                    }
                }
                // The bound fields are updated even after the view has gone; only the view calls
                // are guarded.
                if (CartContract$IPresenter.this.isViewAttached()) {
                    if (isSuccess) {
                        CartContract$IPresenter.this.getView().showApplyCouponResult(((ApplyCouponResponse) apiResponse.getData()));

                    } else {
                        // A null status reaches the view as the text "null", through
                        // String.valueOf.
                        CartContract$IPresenter.this.getView().showCouponResult(String.valueOf(((ApplyCouponResponse) apiResponse.getData()).getCheckCouponStatus()), needShowToast);
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                // A failed request sends its error code to the same view method that reports a
                // rejected coupon.
                if (CartContract$IPresenter.this.isViewAttached()) {
                    CartContract$IPresenter.this.getView().showCouponResult(code, needShowToast);
                }
            }
        });
    }

    /**
     * Sums one price per cart line by matching the line to a DiscountInfo. DAY_DAY lines match on
     * days equal to cartSum; other lines match on planId in the data plans and then the voice
     * plans, and each search stops at the first match. With no match a new DiscountInfo is used.
     * For example, a line at 30.0 plus a line priced 40.0 with discount price 25.0 and
     * isUseDiscountPrice true gives 55.0.
     */
    public final double calculateTotal() {
        double total = 0;
        for (CartDetail item : cartDetails) {
            double price;
            DiscountInfo discountInfo = null;
            if (item != null && item.getList() != null) {
                int cartSum = item.getCartSum();
                if (item.getPackageType() == DestinationInfo.PackageType.DAY_DAY) {
                    for (DiscountInfo it : item.getList()) {
                        if (it.getDays() == cartSum) {
                            discountInfo = it;
                            break;
                        }
                    }
                    if (discountInfo == null) {
                        discountInfo = new DiscountInfo();
                    }
                } else {
                    for (DiscountInfo it : item.getDataPlanList()) {
                        if (it.getId() == item.getPlanId()) {
                            discountInfo = it;
                            break;
                        }
                    }
                    if (discountInfo == null) {
                        for (DiscountInfo it : item.getVoicePlanList()) {
                            if (it.getId() == item.getPlanId()) {
                                discountInfo = it;
                                break;
                            }
                        }
                    }
                    if (discountInfo == null) {
                        discountInfo = new DiscountInfo();
                    }
                }
            } else {
                discountInfo = new DiscountInfo();
            }
            // The two prices are parsed separately, and either one counts as 0 when it cannot be
            // parsed.
            double discount = 0.0;
            try {
                discount = Double.parseDouble(discountInfo.getDoubleDiscountPrice());
            } catch (Exception e) {
            }
            try {
                price = Double.parseDouble(discountInfo.getDoublePrice());
            } catch (Exception e) {
                price = 0;
            }
            // Only one price is added per line, chosen by isUseDiscountPrice.
            if (item.isUseDiscountPrice()) {
                total += discount;
            } else {
                total += price;
            }
        }
        return total;
    }

    /**
     * Splits the local total into discount, deduction and net amount. For example, total 100,
     * discount 20 and maxDeduction 30 give payable 80, deduction 30 and net 50; with maxDeduction
     * 90 the deduction is capped at 80 and net is 0.
     */
    public final void refreshTotals() {
        double total = calculateTotal();
        double maxDeduct = 0;
        double finalDeduct = 0;
        double discount = 0.0;
        double netAmount = 0.0;
        totalAmount.set(String.valueOf(total));
        // String.valueOf turns an unset discount into the text "null"; the parse below rejects it,
        // so the discount counts as 0.
        totalDiscount.set(String.valueOf(totalDiscount.get()));
        try {
            maxDeduct = Double.parseDouble(CartContract$IPresenter.this.maxDeduction.get());
        } catch (Exception e) {
        }
        try {
            discount = Double.parseDouble(String.valueOf(totalDiscount.get()));
        } catch (Exception e) {
        }
        double payable = total - discount;
        // When the deduction covers everything, nothing is left to pay.
        if (maxDeduct > payable) {
            finalDeduct = payable;
        } else {
            finalDeduct = maxDeduct;
            netAmount = payable - maxDeduct;
        }
        totalDeduct.set(String.valueOf(finalDeduct));

        totalNetAmount.set(String.valueOf(netAmount));
        // Points change only for a logged-in user; otherwise the previous value stays.
        if (LoginChecker.isLoggedIn()) {
            moneyBackPoints.set((int) (netAmount * LoginChecker.getConfig().MONEYBACK_EARN_RATIO_MY_CART_HKD_TO_POINT));
        }
        // The local netAmount shadows the field, which is why this is needed here.
        this.netAmount.set(netAmount);
    }

    /**
     * An empty id list sends no request and makes no view call. A successful delete checks the
     * view's select-all box, and a failed one unchecks it.
     */
    public void deleteCarts(List<Integer> checkedIds) {
        if (!checkedIds.isEmpty()) {
            ApiManage.getInstance().deleteCart(getView(), checkedIds, new AutoLoadingApiCallback<ApiResponse<Void>>(this) {
                @Override
                public void onFailed(String code, String message) {
                    if (isViewAttached()) {
                        getView().setSelectAllChecked(false);
                    }
                }

                @Override
                public void onSuccess(ApiResponse<Void> response) {
                    if (isViewAttached()) {
                        getView().setSelectAllChecked(true);
                    }
                }
            });
        }
    }

    /**
     * Returns the position of the last entry whose id equals planId, or -1 for a null list or no
     * match; ids [3, 5, 5] with planId 5 give 2.
     */
    public int indexOfPlan(List<DiscountInfo> it, int planId) {
        if (it == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < it.size(); i++) {
            int id = it.get(i).getId();
            if (planId == id) {
                index = i;
            }
        }
        return index;
    }

    /** No coupon is applied any more: the discount goes back to 0 and the totals are recomputed. */
    public void resetCoupons() {
        totalDiscount.set("0");
        hasDiscount.set(false);
        refreshTotals();
    }

    public int getMoneyBackPoints() {
        return moneyBackPoints.get();
    }

    public String getMaxDeduction() {
        return maxDeduction.get();
    }

    /**
     * For a logged-in user the cart reply goes to MbConfigCallback together with a config request
     * instead of being shown directly; otherwise it goes straight to showData.
     */
    public void loadCart(Object... args) {
        ApiManage.getInstance().getCartList(getView(), new AutoLoadingApiCallback<ApiResponse<CartInfo>>(this) {
            @Override
            public void onSuccess(ApiResponse<CartInfo> response) {
                if (LoginChecker.isLoggedIn()) {
                    ApiManage.getInstance().getMbConfig(getView(), new MbConfigCallback(CartContract$IPresenter.this, CartContract$IPresenter.this, response.getData()));

                } else {
                    if (isViewAttached()) {
                        getView().showData(response.getData());
                    }
                }
            }
        });
    }

    /**
     * Saves the current day counts on the server before any order step. Without buy-now, a
     * successful save only enables checkout; a failure disables it on either path.
     */
    public void checkout(boolean isBuyNow) {
        if (updatingDays) {
            return;
        }
        updatingDays = true;
        ApiManage.getInstance().updateCartDays(getView(), cartDetails, new AutoLoadingApiCallback<ApiResponse<Void>>(this) {
            @Override
            public void onSuccess(ApiResponse<Void> response) {
                if (isBuyNow) {
                    // The payment channels come first; their callback then creates the order, whose
                    // page needs them.
                    ApiManage.getInstance().reqChannelOfDisbursement(getView(), new ChannelListCallback(CartContract$IPresenter.this, CartContract$IPresenter.this));
                } else {
                    if (isViewAttached()) {
                        getView().setCheckoutEnabled(true);
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (isViewAttached()) {
                    getView().setCheckoutEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                updatingDays = false;
                // On buy-now the base onFinish is skipped here; ChannelListCallback calls its own
                // base onFinish when the channel request ends.
                if (!isBuyNow)
                    super.onFinish();
            }
        });
    }

    /**
     * Builds the order body: one object per cart line with its cartId, its autoRenewal (JSON null
     * when unset) and the full couponCodes list. Two lines with coupons [A] give two objects, each
     * carrying coupon [A].
     */
    public JsonArray getParms() {
        JsonArray order_couponJArr = new JsonArray();
        for (CartDetail cartInfo : cartDetails) {
            JsonObject cartId_autoRenewalNcoupon = new JsonObject();
            cartId_autoRenewalNcoupon.addProperty("cartId", cartInfo.getCartId());
            cartId_autoRenewalNcoupon.add("autoRenewal", cartInfo.getEnableAutoRenewal() == null ? JsonNull.INSTANCE : new JsonPrimitive(cartInfo.getEnableAutoRenewal()));
            JsonArray coupon_order_array = new JsonArray();
            for (int j = 0; j < couponCodes.size(); j++) {
                String s = couponCodes.get(j);
                coupon_order_array.add(s == null ? JsonNull.INSTANCE : new JsonPrimitive(s));
            }
            cartId_autoRenewalNcoupon.add("coupon", coupon_order_array);
            order_couponJArr.add(cartId_autoRenewalNcoupon);
        }
        return order_couponJArr;
    }

    /**
     * Applies the chosen plan, then checks the new total against the cart amount limit. The count
     * changes and the totals refresh only below the limit. Otherwise cartCount, cartSum and planId
     * are restored to the previous plan.
     */
    public void selectPlan(CartDetail cartInfo, DiscountInfo it) {
        if (cartInfo == null || it == null) {
            return;
        }
        // The earlier day count is what the rejecting branch writes back into cartCount.
        int selectedDays = cartInfo.getCartSum();
        int selectedPlanId = cartInfo.getPlanId();
        int days = it.getDays();
        cartInfo.setCartSum(days);
        cartInfo.setPlanId(it.getId());

        // The total is computed after cartSum and planId are set, so it prices the candidate plan.
        double total = calculateTotal();
        // Falls back to 1000 when the limit can't be read.
        double limit = 1000.0;
        try {
            limit = Double.parseDouble(LoginChecker.getCartAmountLimit());
        } catch (Exception e) {
        }
        // The check is strictly below the limit: with the 1000 fallback, a total of exactly 1000
        // is rejected.
        if (total < limit) {
            cartInfo.setCartCount(days);
            // Every entry in cartDetails with the same cartId gets the new count, not only the
            // instance passed in.
            for (CartDetail c : cartDetails) {
                if (c.getCartId() == cartInfo.getCartId()) {
                    c.setCartCount(days);
                }
            }
            refreshTotals();
        } else {
            cartInfo.setCartCount(selectedDays);
            cartInfo.setPlanId(selectedPlanId);
            // On rejection the totals are not refreshed; the view only hides its loading state.
            if (isViewAttached()) {
                getView().hideCartLoading();
            }
        }
    }

    /**
     * Moves one step forward or backward in the plan list. Nothing happens at either end, or when
     * the current plan is not in the list. The lookup uses getPlanId.
     */
    public void switchPlan(CartDetail cartInfo, boolean toNext) {
        if (cartInfo == null) return;

        int selectedDays = cartInfo.getCartSum();
        int planId = cartInfo.getPlanId();
        List<DiscountInfo> packages = cartInfo.getList();
        int planIndex = indexOfPlan(packages, planId);
        if (planIndex == -1) return;
        int newIndex = toNext ? planIndex + 1 : planIndex - 1;
        if (newIndex >= 0 && newIndex < packages.size()) {
            // selectPlan can still keep the old plan if the new total reaches the limit.
            selectPlan(cartInfo, packages.get(newIndex));
        }
    }
}
