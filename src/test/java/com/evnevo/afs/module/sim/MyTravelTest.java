/*
 * Drives the real MainActivity under Robolectric against a local server that each test starts
 * fresh. Every test begins registered and on the my-account tab, then clicks through My SIM's
 * pages and checks bindings, presenters and badges. Clicks are always followed by StartApp.settle
 * so queued UI work and server replies land before the next lookup or assertion. My SIM sits in
 * MainFragment's child fragment manager, while the pages it opens (card, add value, summary,
 * payment, history) are found on the activity's support fragment manager. The public static
 * helpers keep these click paths reusable by other tests.
 */
package com.evnevo.afs.module.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.payment.PaymentResultFragment;
import com.evnevo.afs.module.payment.PaymentWebFragment;
import com.evnevo.afs.module.payment.PaymentsAdapter;
import com.evnevo.afs.module.register.RegisterFragment;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;
import com.fortress.sim.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.AddValueBinding;
import app.databinding.AddValueBinding2;
import app.databinding.AddValueOrderSummaryBinding;
import app.databinding.AddValueSummaryBinding;
import app.databinding.CardActionsBinding;
import app.databinding.MoneyBackSummaryBinding;
import app.databinding.PlanBinding;
import app.databinding.RefreshListBindingBase;
import app.databinding.TransactionItemBinding;
import app.databinding.TravelHomeBinding;
import androidx.databinding.DataBindingUtil;
import app.databinding.RegisterBinding;
import app.ui2.ConfirmPopup;
import app.main.MainFragment;
import badge.BadgeView;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;
import widget.TitleBar;

/** My SIM after registering: the plans and SIM from the server, and the plan's auto-renew switch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class MyTravelTest {
    /**
     * Held as Object and driven only by reflection (setCardPayment, stop); one instance lives for
     * exactly one test.
     */
    private Object server;
    /**
     * Kept so stop can walk the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * The order matters: the server is up before the app launches, and registration runs last, so
     * registerSim's submit has a server to answer it.
     */
    @Before
    public void start() throws Exception {
        server = StartApp.startServer();
        controller = (ActivityController<MainActivity>) StartApp.launch(false);
        activity = controller.get();
        // Lets the launch's queued work run before the first menu click.
        StartApp.settle();
        registerSim(activity);
    }

    /** Registers the SIM on the coupon tab's register page, then opens the my-account tab. */
    public static void registerSim(MainActivity activity) throws Exception {
        // In this flow the register page is reached from the coupon tab.
        activity.findViewById(R.id.bottom_menu_coupon).performClick();
        StartApp.settle();
        RegisterBinding register = (RegisterBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class).binding;
        register.iccidInput.setText("898520000000000001");
        register.mobileNumberInput.setText("51234567");
        // Settling after submit lets the registration reply arrive before the tab changes, so My
        // SIM loads a registered SIM.
        register.submitButton.performClick();
        StartApp.settle();
        // The my-account tab is where myTravel() later finds MyTravelFragment.
        activity.findViewById(R.id.bottom_menu_my_account).performClick();
        StartApp.settle();
    }

    /** My SIM -> Manage -> Transaction history: the history page the card page opens. */
    public static TransactionHistoryFragment openHistory(MainActivity activity) throws Exception {
        // This is a two-step lookup because MyTravelFragment is a child of MainFragment, not of
        // the activity.
        MyTravelFragment myTravel = FragmentFinder.find(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).getChildFragmentManager(), MyTravelFragment.class);
        ((TravelHomeBinding) myTravel.binding).secondaryButton.performClick();
        StartApp.settle();
        ((CardActionsBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), CardManagementFragment.class).binding).transactionView.performClick();
        StartApp.settle();
        // The history page is pushed onto the activity's manager by the card page's transaction
        // entry.
        return FragmentFinder.findFragment(activity.getSupportFragmentManager(), TransactionHistoryFragment.class);
    }

    /** Pays the add-value page's amount by card (Visa), the stand-in's card page set to pay, and goes on to My SIM. */
    public static void payByCard(MainActivity activity, Object server, AddValueFragment addValue) throws Exception {
        // Selects payment channel 0 through the adapter's static click handler rather than a view
        // click, so no item view is needed and null is passed.
        PaymentsAdapter.onIconClick(addValue.adapter, addValue.adapter.getItem(0), 0, null);
        ((AddValueBinding) addValue.binding).btnSubmit.performClick();
        StartApp.settle();
        ((AddValueSummaryBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueOrderSummaryFragment.class).binding).submitButton.performClick();
        StartApp.settle();
        // Tells the server to answer the card page with a paid result. It must happen before the
        // page is fetched below, because the redirect read there is what carries the result.
        server.getClass().getMethod("setCardPayment", boolean.class).invoke(server, true);
        PaymentWebFragment web = FragmentFinder.findFragment(activity.getSupportFragmentManager(), PaymentWebFragment.class);
        // Robolectric's WebView loads nothing, so the test opens the last loaded URL itself and
        // turns redirects off to read the server's Location header.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web.webView).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        // Hands that redirect target to the fragment's own WebViewClient, as a real page redirect
        // would, which moves the app to the payment result page.
        shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, page.getHeaderField("Location"));
        StartApp.settle();
        ((MoneyBackSummaryBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), PaymentResultFragment.class).binding).submitButton.performClick();
        StartApp.settle();
        StartApp.settle(); // the tab's refresh also reaches the My SIM pages earlier tests left on the static bus
    }

    @After
    public void stop() throws Exception {
        // The activity is torn down before the server stops, so no page is left waiting on a
        // server that is gone.
        controller.pause().stop().destroy();
        server.getClass().getMethod("stop").invoke(server);
    }

    /**
     * Looked up afresh on every call rather than cached, so each check sees the instance
     * MainFragment holds at that moment.
     */
    private MyTravelFragment myTravel() {
        return FragmentFinder.find(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).getChildFragmentManager(), MyTravelFragment.class);
    }

    @Test
    public void mySimShowsTheServersPlansAndSim() {
        MyTravelFragment fragment = myTravel();
        // The server returns exactly one plan for the registered SIM.
        assertEquals(1, fragment.planAdapter.getData().size());
        assertEquals("Japan Data Pass", fragment.planAdapter.getData().get(0).getName());
        MyTravelContract$IPresenter presenter = (MyTravelContract$IPresenter) fragment.presenter;
        // Checked with endsWith because the shown text may carry more than the bare ICCID in front
        // of it.
        assertTrue(presenter.iccidText.get().endsWith("898520000000000001"));
        // The balance is shown as a two-decimal string.
        assertEquals("120.00", presenter.amountText.get());
    }

    /** The switch asks first; on confirm changeAutoRenew turns it on at the server and the switch follows. */
    @Test
    public void theAutoRenewSwitchConfirmsAndFollowsTheServer() throws Exception {
        MyTravelFragment fragment = myTravel();
        // Simulates tapping plan row 0 with no view, which opens that plan's data-usage page.
        fragment.planAdapter.getOnItemClickListener().onItemClick(fragment.planAdapter, null, 0);
        StartApp.settle();
        PlanDataUsageFragment plan = FragmentFinder.findFragment(activity.getSupportFragmentManager(), PlanDataUsageFragment.class);
        PanelAutoRenew panel = ((PlanBinding) plan.binding).autoRenewPanel;
        assertFalse(panel.getSwitchStatus());
        // The first tap only raises the ConfirmPopup; the switch stays off until the user
        // confirms.
        panel.switchClickView.performClick();
        ConfirmPopup popup = (ConfirmPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertFalse(panel.getSwitchStatus());
        // The right button confirms, and after settling the server's reply turns the switch on.
        popup.rightButton.performClick();
        StartApp.settle();
        assertTrue(panel.getSwitchStatus());
        // Re-fetching the plans shows that the flag came back from the server, not just from the
        // switch's local state.
        fragment.refreshPlans();
        StartApp.settle();
        assertTrue(myTravel().planAdapter.getData().get(0).isAutoRenewalStatus());
    }

    /** Top up: the card page asks the server for the maximum and the channels (codes 0,1,2,4 -> ids 1,2,4,3, sorted), then opens the add-value page, whose summary creates the add-value order. */
    @Test
    public void topUpOffersTheServersChannelsWithinTheMaximum() throws Exception {
        ((TravelHomeBinding) myTravel().binding).secondaryButton.performClick();
        StartApp.settle();
        CardManagementFragment card = FragmentFinder.findFragment(activity.getSupportFragmentManager(), CardManagementFragment.class);
        ((CardActionsBinding) card.binding).tipView.performClick();
        StartApp.settle();
        AddValueFragment addValue = FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueFragment.class);
        // The channel ids arrive in ascending order.
        assertEquals(Arrays.asList(1, 2, 3, 4), addValue.paymentIds);
        // HK$1000 maximum less the HK$120 balance rounded up to 200: 8 steps of 100
        assertEquals(8, addValue.limit);
        PaymentsAdapter.onIconClick(addValue.adapter, addValue.adapter.getItem(3), 3, null); // Alipay
        ((AddValueBinding) addValue.binding).btnSubmit.performClick();
        StartApp.settle();
        AddValueOrderSummaryFragment summary = FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueOrderSummaryFragment.class);
        ((AddValueSummaryBinding) summary.binding).submitButton.performClick();
        StartApp.settle();
        // A non-null orderId is the sign that submitting the summary created an add-value order on
        // the server.
        assertNotNull(summary.paymentMethod.orderId);
    }

    /** Card -> Top up: the add-value page, opened as My SIM opens it. */
    private AddValueFragment openAddValue() throws Exception {
        ((TravelHomeBinding) myTravel().binding).secondaryButton.performClick();
        StartApp.settle();
        ((CardActionsBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), CardManagementFragment.class).binding).tipView.performClick();
        StartApp.settle();
        return FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueFragment.class);
    }

    /** The words on an amount's line, before it. */
    private static String labelOf(TextView amount) {
        // This assumes the amount sits in a ViewGroup whose first child is a TextView label; any
        // other layout fails with a ClassCastException.
        return ((TextView) ((ViewGroup) amount.getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    public void theAddValuePageLabelsItsAmounts() throws Exception {
        AddValueBinding2 binding = (AddValueBinding2) openAddValue().binding;
        // Each amount view is paired with the string resource that should label it.
        assertEquals(activity.getString(R.string.amount_label_value_to_add), labelOf(binding.tvTitle));
        assertEquals(activity.getString(R.string.amount_label_subtotal), labelOf(binding.addValueLabel));
        assertEquals(activity.getString(R.string.moneyback_point_pay), labelOf(binding.tipView));
        assertEquals(activity.getString(R.string.amount_label_total_to_pay), labelOf(binding.mbCollapseView));
    }

    /** The add-value summary: the terms box has the agreement words; the points used stand by their own words. */
    @Test
    public void theAddValueSummaryShowsItsAgreementByTheTermsBox() throws Exception {
        AddValueFragment addValue = openAddValue();
        ((AddValueBinding) addValue.binding).btnSubmit.performClick();
        StartApp.settle();
        AddValueOrderSummaryBinding summary = (AddValueOrderSummaryBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueOrderSummaryFragment.class).binding;
        // The agreement text is taken as the second child of the checkbox's parent.
        TextView agreement = (TextView) ((ViewGroup) summary.agreeCheckBox.getParent()).getChildAt(1);
        assertEquals(activity.getString(R.string.add_value_agree_terms), agreement.getText().toString());
        assertEquals(activity.getString(R.string.moneyback_point_pay), labelOf(summary.discountView));
    }

    /** A paid add-value shows in the history by what was bought, beside its type. */
    @Test
    public void aHistoryRowSaysAddValueOnce() throws Exception {
        // The payment must finish before the history opens, so the history's first row is read
        // after the paid order exists.
        payByCard(activity, server, openAddValue());
        TransactionHistoryFragment history = openHistory(activity);
        // The row's data binding is read back from the first child view the RecyclerView laid out.
        TransactionItemBinding row = DataBindingUtil.getBinding(((RefreshListBindingBase) history.binding).recyclerView.getChildAt(0));
        // The row's dateText carries the transaction type, and statusText carries what was bought.
        assertEquals("Add value", row.dateText.getText().toString());
        assertTrue(row.statusText.getText().toString().startsWith("SIM value HK$"));
    }

    /** Manage -> Remove -> confirm logs out; My SIM then shows neither the SIM's value, ICCID nor mobile number, and My Account no count. */
    @Test
    public void removingTheSimLeavesMySimWithoutItsValueAndIccid() throws Exception {
        ((TravelHomeBinding) myTravel().binding).secondaryButton.performClick();
        StartApp.settle();
        CardManagementFragment card = FragmentFinder.findFragment(activity.getSupportFragmentManager(), CardManagementFragment.class);
        ((CardActionsBinding) card.binding).removeCardView.performClick();
        ((ConfirmPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).rightButton.performClick();
        StartApp.settle();
        MyTravelContract$IPresenter presenter = (MyTravelContract$IPresenter) myTravel().presenter;
        // After removal the presenter clears the balance to an empty string and drops the
        // registered ICCID and mobile number.
        assertEquals("", presenter.amountText.get());
        assertFalse(presenter.iccidText.get().contains("898520000000000001"));
        assertFalse(presenter.mobileNumberText.get().contains("51234567"));
        // The my-account badge count goes back to 0.
        assertEquals(0, ((BadgeView) FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).menuActions.get(R.id.bottom_menu_my_account)).number);
    }

    /** The back icons of Add value and of a top-up's Transaction details go back one page, as the device's back key does. */
    @Test
    public void theBackIconsOfAddValueAndTransactionDetailsGoBackOnePage() throws Exception {
        ((TravelHomeBinding) myTravel().binding).secondaryButton.performClick();
        StartApp.settle();
        CardManagementFragment card = FragmentFinder.findFragment(activity.getSupportFragmentManager(), CardManagementFragment.class);
        ((CardActionsBinding) card.binding).tipView.performClick();
        StartApp.settle();
        // The title bar's left icon of the add-value page is the back icon under test.
        FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueFragment.class).titleBar.leftIconView.performClick();
        StartApp.settle();
        // One step back from add value lands exactly on the same card page instance.
        assertSame(card, activity.getTopFragment());
        ((CardActionsBinding) card.binding).tipView.performClick();
        StartApp.settle();
        payByCard(activity, server, FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueFragment.class));
        TransactionHistoryFragment history = openHistory(activity);
        // The card page is looked up again after the payment trip, and the final check compares
        // against that instance.
        card = FragmentFinder.findFragment(activity.getSupportFragmentManager(), CardManagementFragment.class);
        ((RefreshListBindingBase) history.binding).recyclerView.getChildAt(0).performClick();
        StartApp.settle();
        ((TitleBar) FragmentFinder.findFragment(activity.getSupportFragmentManager(), TransactionDetailFragment.class).findViewById(R.id.custom_title_bar)).leftIconView.performClick();
        StartApp.settle();
        // One step back from details lands on the history page.
        assertSame(history, activity.getTopFragment());
        activity.onBackPressed(); // the device's back key leaves one page too
        StartApp.settle();
        assertSame(card, activity.getTopFragment());
    }
}
