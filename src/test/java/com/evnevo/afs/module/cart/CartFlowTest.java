/*
 * Drives a logged-in user's cart journey through the real app screens under Robolectric, against a
 * local server that StartApp starts for each test. Setup saves the login details and launches
 * MainActivity. Each test adds plans with ApiManage.addCart, opens the cart from HomeFragment, and
 * then moves through coupon entry, checkout, the payment choice, the order summary and the card
 * web page, checking amounts and labels at each step. StartApp.settle follows every click or call
 * so that pending answers and fragment transactions finish before views are read. The server is
 * reached only by reflection (stop, setCardPayment), so those method names must exist on whatever
 * startServer returns.
 */
package com.evnevo.afs.module.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.home.HomeFragment;
import com.evnevo.afs.module.payment.PaymentResultFragment;
import com.evnevo.afs.module.payment.PaymentWebFragment;
import com.evnevo.afs.module.register.model.RegisterInfo;
import com.evnevo.afs.module.sim.MyTravelContract$IPresenter;
import com.evnevo.afs.module.sim.MyTravelFragment;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.ApiUrl;
import com.fortress.sim.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import account.LoginChecker;
import app.databinding.CartBinding2;
import app.databinding.CheckoutTotalBinding2;
import app.databinding.OrderSummaryBinding;
import app.main.MainFragment;
import app.mvp.BasePresenter;
import app.web.BaseWebFragment;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;
import com.evnevo.afs.view.PaymentMarkDrawable;

/** The cart screen of a registered user, opened the way the app opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class CartFlowTest {
    /**
     * Typed as Object and driven by reflection, so only the methods looked up by name (stop,
     * setCardPayment) are used.
     */
    private Object server;
    private MainActivity activity;

    @Before
    public void startLoggedIn() throws Exception {
        // The server must be running before launch, because the activity's first requests go to
        // it.
        server = StartApp.startServer();
        LoginChecker.saveIccid("8985200000000000001");
        LoginChecker.saveMobileNumber("51234567");
        LoginChecker.setLoggedIn(true);
        // The app sets this flag when a SIM registers; a sandbox that loaded it logged out keeps it.
        BasePresenter.loggedIn.set(true);
        // launch returns a future, and get blocks until the activity exists; settle then lets the
        // first loads finish.
        activity = (MainActivity) StartApp.launch(false).get();
        StartApp.settle();
    }

    @After
    public void stop() throws Exception {
        // The flag is static, so clearing it here keeps the next test in the same sandbox from
        // starting logged in.
        BasePresenter.loggedIn.set(false);
        server.getClass().getMethod("stop").invoke(server);
    }

    /** Adds plans through the app's add-cart call, then opens the cart from the main page. */
    private CartFragment openCart(int... planIds) throws Exception {
        for (int planId : planIds) {
            // Plan 1011 is added with quantity 1 and every other plan with 3. The callback ignores
            // the answer because the test only needs the server-side cart filled.
            ApiManage.getInstance().addCart(null, 101, planId, planId == 1011 ? 1 : 3, new ApiCallback<CartInfo>() {
                @Override
                public void onSuccess(Object data) {
                }
            });
            // Settling inside the loop finishes each add before the next one is sent, so the lines
            // reach the server in argument order.
            StartApp.settle();
        }
        MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
        // HomeFragment lives in MainFragment's child manager, so it is looked up there. Its
        // openCart is the same navigation the main page uses.
        FragmentFinder.find(main.getChildFragmentManager(), HomeFragment.class).openCart();
        StartApp.settle();
        // The cart is pushed on the activity's own manager, not the child manager.
        CartFragment cart = FragmentFinder.findFragment(activity.getSupportFragmentManager(), CartFragment.class);
        assertNotNull(cart);
        return cart;
    }

    /** Taps check-out once. */
    private CheckoutPaymentFragment checkout(CartFragment cart) throws Exception {
        cart.binding.checkoutButton.performClick();
        StartApp.settle();
        // Returns null if the tap did not open the payment choice; callers that care assert on it.
        return FragmentFinder.findFragment(activity.getSupportFragmentManager(), CheckoutPaymentFragment.class);
    }

    @Test
    public void addedPlansShowInTheCartWithTheirTotal() throws Exception {
        CartFragment cart = openCart(1011, 1013);
        assertEquals(2, cart.cartAdapter.getData().size());
        // The two added lines together cost 136; the total is kept as a string, so it is parsed
        // before comparing.
        assertEquals(136.0, Double.parseDouble(cart.presenter.totalAmount.get()), 0.001);
    }

    @Test
    public void deletingTheSelectedLineRemovesItOnTheServer() throws Exception {
        CartFragment cart = openCart(1011, 1013);
        CartDetail first = cart.cartAdapter.getData().get(0);
        // Marking the first line selected and tapping payButton must delete exactly that line on
        // the server.
        first.setIsSelected(true);
        cart.binding.payButton.performClick();
        StartApp.settle();
        assertEquals(1, cart.cartAdapter.getData().size());
        // Comparing cartIds shows that the surviving line is the other one, not just that the
        // count dropped.
        assertTrue(cart.cartAdapter.getData().get(0).getCartId() != first.getCartId());
    }

    @Test
    public void aCouponTypedInThePanelTakesItsValueOffTheTotal() throws Exception {
        CartFragment cart = openCart(1013);
        cart.binding.couponPanel.binding.inputText.setText("SAVE10");
        cart.binding.couponPanel.binding.submitButton.performClick();
        StartApp.settle();
        // Plan 1013 alone costs 98, so SAVE10 gives a discount of 10 and a net of 98 - 10 = 88.
        assertEquals(10.0, Double.parseDouble(cart.presenter.totalDiscount.get()), 0.001);
        assertEquals(88.0, Double.parseDouble(cart.presenter.totalNetAmount.get()), 0.001);
        // The applied code is kept in couponCodes, and its toString shows the list form.
        assertEquals("[SAVE10]", cart.presenter.couponCodes.toString());
        // The balance line is "+44 " followed by the points label string.
        assertEquals("+44 " + cart.getString(R.string.mb_points_earned_points), cart.binding.summary.balanceText.getText().toString());
    }

    @Test
    public void applyComesBackWhenTheCouponFieldRegainsFocus() throws Exception {
        CartFragment cart = openCart(1013);
        // Focus, blur and focus again put the field in its regained-focus state before text is
        // typed.
        cart.binding.couponPanel.binding.inputText.requestFocus();
        cart.binding.couponPanel.binding.inputText.clearFocus();
        cart.binding.couponPanel.binding.inputText.requestFocus();
        StartApp.settle();
        cart.binding.couponPanel.binding.inputText.setText("SAVE10");
        // Apply must be visible again after the field regains focus, or the click below would do
        // nothing visible.
        assertEquals(android.view.View.VISIBLE, cart.binding.couponPanel.binding.submitButton.getVisibility());
        cart.binding.couponPanel.binding.submitButton.performClick();
        StartApp.settle();
        assertEquals(10.0, Double.parseDouble(cart.presenter.totalDiscount.get()), 0.001);
    }

    /** One coupon of the seed's two is available: the hint reads right for one. */
    @Test
    public void theCouponHintCountsOneCoupon() throws Exception {
        CartFragment cart = openCart(1013);
        // The hint is trimmed before comparing, so padding around it does not matter.
        assertEquals("Coupons available: 1", cart.binding.couponPanel.binding.inputText.getHint().toString().trim());
    }

    /** The cart's own coupon check after each load (with no code) leaves no blank chip and no empty code for the order. */
    @Test
    public void aLoadedCartShowsNoBlankCouponChip() throws Exception {
        CartFragment cart = openCart(1013);
        // After a load with no code entered, neither the chip list nor the order's codes may hold
        // an empty entry.
        assertTrue(cart.binding.couponPanel.selectedAdapter.getData().isEmpty());
        assertEquals("[]", cart.presenter.couponCodes.toString());
    }

    @Test
    public void theAutoRenewLabelOfACartLineOpensItsTerms() throws Exception {
        CartFragment cart = openCart(1013);
        // The first visible row of the list is the only line, and its auto-renew label must be
        // clickable.
        cart.binding.cartList.getChildAt(0).findViewById(R.id.tv_auto_renew_label).performClick();
        StartApp.settle();
        BaseWebFragment terms = FragmentFinder.findFragment(activity.getSupportFragmentManager(), BaseWebFragment.class);
        // The terms page is a BaseWebFragment whose "title" argument carries the terms string.
        assertEquals(cart.getString(R.string.plan_auto_renew_T_C), terms.getArguments().getString("title"));
    }

    /** Error path: the server refuses a used coupon (70113) and the panel tells it; nothing comes off. */
    @Test
    public void aUsedCouponIsRefusedWithTheInvalidCouponMessage() throws Exception {
        CartFragment cart = openCart(1013);
        cart.binding.couponPanel.binding.inputText.setText("USED5");
        cart.binding.couponPanel.binding.submitButton.performClick();
        StartApp.settle();
        // The refusal shows in the panel's title text, and the discount stays 0.
        assertEquals(cart.getString(R.string.cart_coupon_error_invalid), cart.binding.couponPanel.binding.titleText.getText().toString());
        assertEquals(0.0, Double.parseDouble(cart.presenter.totalDiscount.get()), 0.001);
    }

    /** Registers the stand-in's SIM (HK$120.00 of value) to this user, as the register page does. */
    private void registerSim() throws Exception {
        // Registers this ICCID and mobile number through the same API call the register page uses;
        // the answer is ignored.
        ApiManage.getInstance().registerSim(null, "898520000000000001", "51234567", new ApiCallback<RegisterInfo>() {
            @Override
            public void onSuccess(Object data) {
            }
        });
        StartApp.settle();
    }

    private static double amountOf(TextView amount) {
        // Strips every character except digits and dots, so "HK$6.00" becomes 6.00. A minus sign
        // or thousands commas are dropped too, so "-1,234.00" reads as 1234.00.
        return Double.parseDouble(amount.getText().toString().replaceAll("[^0-9.]", ""));
    }

    /** The SIM value My Account shows, the page the payment result's button opens. */
    private String simValueOnMyAccount() throws Exception {
        // Only works while the payment result page is showing; its button leads to My Account.
        FragmentFinder.findFragment(activity.getSupportFragmentManager(), PaymentResultFragment.class).binding.submitButton.performClick();
        StartApp.settle();
        MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
        // MyTravelFragment is in MainFragment's child manager, and its presenter is cast to reach
        // amountText.
        return ((MyTravelContract$IPresenter) FragmentFinder.find(main.getChildFragmentManager(), MyTravelFragment.class).presenter).amountText.get();
    }

    /**
     * HK$136 of plans, coupon SAVE10 and HK$120 of SIM value: the cart, the payment choice
     * and the summary all say HK$6 to pay, the card is charged HK$6 and the SIM value is used up.
     */
    @Test
    public void theSimValuePaysWhatItCanAndTheCardTheRest() throws Exception {
        // Registering first means the cart loads with the SIM value already available.
        registerSim();
        CartFragment cart = openCart(1011, 1013);
        cart.binding.couponPanel.binding.inputText.setText("SAVE10");
        cart.binding.couponPanel.binding.submitButton.performClick();
        StartApp.settle();
        // 136 of plans, minus 10 of coupon, is 126; 120 of SIM value leaves 6 to pay.
        assertEquals(6.0, amountOf(((CartBinding2) cart.binding).tvSubtitle), 0.001);
        // Makes the server's card page answer paid, so the payment goes through to the result
        // page.
        server.getClass().getMethod("setCardPayment", boolean.class).invoke(server, true);
        CheckoutPaymentFragment payment = checkout(cart);
        assertEquals(6.0, amountOf(((CheckoutTotalBinding2) payment.binding).titleView), 0.001);
        payment.binding.submitButton.performClick();
        StartApp.settle();
        OrderSummaryFragment summary = FragmentFinder.findFragment(activity.getSupportFragmentManager(), OrderSummaryFragment.class);
        assertEquals(6.0, amountOf(((OrderSummaryBinding) summary.binding).cartTitleTv), 0.001);
        payFromSummary(summary);
        // The order handed to the card payment carries only the remaining 6, not the 136 subtotal.
        assertEquals(6.0, summary.paymentHelper.payOrder.getAmount(), 0.001);
        StartApp.settle();
        // All 120 of SIM value went into the order, so My Account shows 0.00.
        assertEquals("0.00", simValueOnMyAccount());
    }

    /** An order the SIM value covers (HK$98 of HK$120) has nothing to pay and takes its price from the SIM value. */
    @Test
    public void anOrderTheSimValueCoversHasNothingToPayAndTakesTheSimValue() throws Exception {
        registerSim();
        openCart(1013).binding.checkoutButton.performClick();
        StartApp.settle();
        OrderSummaryFragment summary = FragmentFinder.findFragment(activity.getSupportFragmentManager(), OrderSummaryFragment.class);
        // 98 is below the 120 of SIM value, so the total to pay is 0.
        assertEquals("HK$0.00", ((OrderSummaryBinding) summary.binding).cartTitleTv.getText().toString());
        summary.binding.btCta.performClick();
        StartApp.settle();
        // Pay now with nothing to pay still spends the value: 120 - 98 = 22 left.
        assertEquals("22.00", simValueOnMyAccount());
    }

    /** The words on an amount's line, before it (or before the column of an amount shown twice). */
    static String labelOf(TextView amount) {
        // Assumes the amount sits in a LinearLayout; any other parent throws ClassCastException.
        ViewGroup line = (ViewGroup) amount.getParent();
        // An amount shown twice sits in a vertical column, and the label is on the row that holds
        // that column, so the code climbs one more level.
        if (((LinearLayout) line).getOrientation() == LinearLayout.VERTICAL) {
            line = (ViewGroup) line.getParent();
        }
        // The label must be the row's first child and must be a TextView.
        return ((TextView) line.getChildAt(0)).getText().toString();
    }

    @Test
    public void theCartsTotalsSayWhatTheyAre() throws Exception {
        CartBinding2 binding = (CartBinding2) openCart(1013).binding;
        assertEquals(activity.getString(R.string.amount_label_subtotal), labelOf(binding.tvTitle));
        assertEquals(activity.getString(R.string.amount_label_total_to_pay), labelOf(binding.tvSubtitle));
        assertEquals(activity.getString(R.string.amount_label_coupon_discount), labelOf(binding.tvCouponTitle));
    }

    /** Each amount of the payment choice has its words, and each payment tile names its method. */
    @Test
    public void thePaymentChoiceLabelsItsAmountsAndNamesItsTiles() throws Exception {
        CheckoutPaymentFragment payment = checkout(openCart(1013));
        CheckoutTotalBinding2 binding = (CheckoutTotalBinding2) payment.binding;
        assertEquals(activity.getString(R.string.amount_label_subtotal), labelOf(binding.infoText));
        // infoText and amountView are the same subtotal shown twice, so both resolve to the
        // subtotal label.
        assertEquals(activity.getString(R.string.amount_label_subtotal), labelOf(binding.amountView));
        assertEquals(activity.getString(R.string.amount_label_sim_value), labelOf(binding.detailView));
        assertEquals(activity.getString(R.string.amount_label_total_to_pay), labelOf(binding.titleView));
        // The first tile of the payment list is expected to be Visa. Its name is read from the
        // text field of the PaymentMarkDrawable, not from a view.
        ImageView visa = binding.paymentLayout.recyclerView.getChildAt(0).findViewById(R.id.iv_payment);
        assertEquals(activity.getString(R.string.payment_method_visa), ((PaymentMarkDrawable) visa.getDrawable()).text);
    }

    @Test
    public void theOrderSummaryLabelsItsAmounts() throws Exception {
        CheckoutPaymentFragment payment = checkout(openCart(1013));
        payment.binding.submitButton.performClick();
        StartApp.settle();
        OrderSummaryBinding binding = (OrderSummaryBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), OrderSummaryFragment.class).binding;
        assertEquals(activity.getString(R.string.amount_label_subtotal), labelOf(binding.statementsText));
        assertEquals(activity.getString(R.string.amount_label_sim_value), labelOf(binding.reminderText));
        assertEquals(activity.getString(R.string.amount_label_total_to_pay), labelOf(binding.cartTitleTv));
    }

    /** One tap opens the payment choice, also when the payment channels answer slowly (here after the order's answer, or 3 s). */
    @Test
    public void checkoutCreatesTheOrderAndOpensThePaymentChoice() throws Exception {
        CartFragment cart = openCart(1013);
        // Holds back the first channels answer, and the order-create answer with it, so checkout
        // must cope with the channels arriving late.
        StartApp.holdFirstAnswer(ApiUrl.CHANNEL_OF_DISBURSEMENT, ApiUrl.MY_CART_ORDER_CREATE);
        CheckoutPaymentFragment payment = checkout(cart);
        assertNotNull(payment);
        // An order number starting with "ORD" shows the order was created on the server.
        assertTrue(payment.orderInfo.getOrderNo().startsWith("ORD"));
        assertFalse(payment.paymentsAdapter.getData().isEmpty());
    }

    /**
     * Pays by card from the order summary: fetches the stand-in's card page and hands its redirect
     * to the web page, which takes it (the answer is returned).
     */
    private String payByCard(CartFragment cart) throws Exception {
        // Goes through the payment choice's submit to reach the summary, then pays from there.
        CheckoutPaymentFragment payment = checkout(cart);
        payment.binding.submitButton.performClick();
        StartApp.settle();
        return payFromSummary(FragmentFinder.findFragment(activity.getSupportFragmentManager(), OrderSummaryFragment.class));
    }

    /** Taps Pay now on the summary, fetches the stand-in's card page and hands its redirect to the web page. */
    private String payFromSummary(OrderSummaryFragment summary) throws Exception {
        summary.binding.btCta.performClick();
        StartApp.settle();
        PaymentWebFragment web = FragmentFinder.findFragment(activity.getSupportFragmentManager(), PaymentWebFragment.class);
        // Opens a real HTTP connection to the last URL the shadow web view loaded, which is the
        // server's card page.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web.webView).getLastLoadedUrl()).openConnection();
        // Redirects are turned off so the Location header can be read instead of followed.
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");
        // Returning true means the app's web client takes the redirect itself, which is how it
        // learns the payment outcome.
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, redirect));
        return redirect;
    }

    /** The card page of the stand-in answers unpaid, and the app shows the pay-fail popup. */
    @Test
    public void anUnpaidCardPaymentShowsThePayFailPopup() throws Exception {
        // An unpaid answer carries returnCode=FAILED in the redirect.
        assertTrue(payByCard(openCart(1013)).contains("returnCode=FAILED"));
        // Idling the main looper lets the popup posted after the redirect reach the window
        // manager.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // The popup is found by its window's decor class name among all views the window manager
        // holds.
        assertTrue(windows.getViews().stream().anyMatch(v -> v.getClass().getName().contains("PopupDecorView")));
    }

    @Test
    public void aCardPaymentTheStandInPaysReachesTheResultPageAndEmptiesTheCart() throws Exception {
        // Card payment set to succeed, so the redirect carries returnCode=SUCCESS.
        server.getClass().getMethod("setCardPayment", boolean.class).invoke(server, true);
        assertTrue(payByCard(openCart(1013)).contains("returnCode=SUCCESS"));
        StartApp.settle();
        PaymentResultFragment result = FragmentFinder.findFragment(activity.getSupportFragmentManager(), PaymentResultFragment.class);
        // The button's text shows where it leads.
        assertEquals("Go to My Account", result.binding.submitButton.getText().toString()); // where the button goes
        result.binding.submitButton.performClick();
        StartApp.settle();
        // The tap switches the bottom menu to My Account.
        assertTrue(activity.findViewById(R.id.bottom_menu_my_account).isSelected());
        // A one-slot array lets the anonymous callback store the list despite Java's
        // effectively-final rule.
        List<?>[] lines = new List<?>[1];
        ApiManage.getInstance().getCartList(null, new ApiCallback<CartInfo>() {
            @Override
            public void onSuccess(Object data) {
                // Unchecked cast of the raw answer to the cart response type.
                lines[0] = ((ApiResponse<CartInfo>) data).getData().getList();
            }
        });
        StartApp.settle();
        // A paid order leaves no lines in the server cart; if the callback never ran, lines[0] is
        // null and this throws.
        assertTrue(lines[0].isEmpty());
    }
}
