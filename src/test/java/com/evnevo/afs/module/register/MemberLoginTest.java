/*
 * Tests MoneyBack member login and what depends on it, starting each time from the login form
 * reached from the my-account tab. start launches the main screen against a server from StartApp,
 * opens that tab and taps the link button; stop tears the activity down and then stops the server.
 * The login helper fills and submits the form, and openCardPage and tapAddValue then register a
 * SIM through MyTravelTest and walk to the add-value page. The tests cover the login result, the
 * profile's log-out confirmation, the SIM lines, points shown on add-value, and a top-up paid
 * partly with points.
 */
package com.evnevo.afs.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;

import com.evnevo.afs.net.ApiUrl;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.sim.AddValueFragment;
import com.evnevo.afs.module.sim.CardManagementFragment;
import com.evnevo.afs.module.sim.MyTravelContract$IPresenter;
import com.evnevo.afs.module.sim.MyTravelFragment;
import com.evnevo.afs.module.sim.MyTravelTest;
import com.evnevo.afs.module.sim.TransactionDetailFragment;
import com.evnevo.afs.module.sim.TransactionHistoryFragment;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import account.LoginChecker;
import androidx.databinding.DataBindingUtil;
import app.databinding.AddValueBinding;
import app.databinding.AddValueBinding2;
import app.databinding.CardActionsBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.RefreshListBindingBase;
import app.databinding.TransactionDetailBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.SimInfoBinding;
import app.databinding.TravelHomeBinding;
import app.main.MainFragment;
import app.mvp.BasePresenter;
import app.ui2.ConfirmPopup;
import format.DeviceFilesShadow;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import navigation.FragmentFinder;
import popup.OptionListPopup;
import profile.ProductFragment;

/** MoneyBack member login, opened from the my-account tab's "link MoneyBack" button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class MemberLoginTest {
    /**
     * Kept as Object, so it is stopped by looking up its stop method through reflection.
     */
    private Object server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = StartApp.startServer();
        controller = (ActivityController<MainActivity>) StartApp.launch(false);
        activity = controller.get();
        // Each tap below is followed by settle, so the next lookup finds the page that tap opened.
        StartApp.settle();
        activity.findViewById(R.id.bottom_menu_my_account).performClick();
        StartApp.settle();
        // My SIM lives in MainFragment's child fragment manager, not the activity's, so the lookup
        // goes through MainFragment first.
        MyTravelFragment myTravel = FragmentFinder.find(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).getChildFragmentManager(), MyTravelFragment.class);
        ((TravelHomeBinding) myTravel.binding).mClRegister.btnLinkMb.performClick();
        StartApp.settle();
    }

    @After
    public void stop() throws Exception {
        // The activity goes through pause, stop and destroy before the server stops, so nothing
        // still running on it calls a server that is gone.
        controller.pause().stop().destroy();
        server.getClass().getMethod("stop").invoke(server);
    }

    /**
     * The id is typed into passwordInput and the password into confirmInput; the binding is
     * returned so callers can read the error line.
     */
    private RegisterFormBinding login(String id, String password) throws Exception {
        MemberLoginFragment fragment = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MemberLoginFragment.class);
        RegisterFormBinding binding = (RegisterFormBinding) fragment.binding;
        binding.passwordInput.setText(id);
        binding.confirmInput.setText(password);
        binding.submitButton.performClick();
        StartApp.settle();
        return binding;
    }

    @Test
    public void theRightPasswordLogsTheMemberIn() throws Exception {
        login("51234567", "password1");
        assertTrue(LoginChecker.isMbUser());
        // The uid comes from the login response stored by LoginChecker.
        assertEquals("mb-0001", LoginChecker.getLoginResponse().getUid());
        // A successful login closes the form.
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MemberLoginFragment.class));
    }

    private MyTravelFragment myTravel() {
        return FragmentFinder.find(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).getChildFragmentManager(), MyTravelFragment.class);
    }

    /** Logged out, and then as a member with no SIM, My SIM shows no SIM lines and no SIM button. */
    @Test
    public void mySimShowsNoSimLinesWithoutASim() throws Exception {
        // loggedIn is static and outlives a single test, so its value is saved here and put back
        // in the finally block.
        boolean left = BasePresenter.loggedIn.get();
        BasePresenter.loggedIn.set(LoginChecker.isLoggedIn()); // as a new process reads it (an earlier test may have left it set)
        StartApp.settle();
        try {
            TravelHomeBinding mySim = (TravelHomeBinding) myTravel().binding;
            // Checked once while logged out and again after login, because both states must hide
            // the SIM lines.
            assertFalse(mySim.mIccidText.isShown() || mySim.mMobileNumberText.isShown() || mySim.mValidityText.isShown());
            login("51234567", "password1");
            assertFalse(mySim.mIccidText.isShown() || mySim.mMobileNumberText.isShown() || mySim.mValidityText.isShown());
            assertFalse(mySim.mActionButton.isShown());
        } finally {
            BasePresenter.loggedIn.set(left);
        }
    }

    /** The MoneyBack card on My SIM opens the member's profile. */
    @Test
    public void theMemberCardOpensTheProfile() throws Exception {
        login("51234567", "password1");
        ((TravelHomeBinding) myTravel().binding).mClProfile.rootLayout.performClick();
        StartApp.settle();
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), ProductFragment.class));
    }

    /** Profile: logging out asks first; "Cancel" keeps the member, "Log out" ends the login at the server and here. */
    @Test
    public void theProfileLogsTheMemberOut() throws Exception {
        login("51234567", "password1");
        ((TravelHomeBinding) myTravel().binding).mClProfile.rootLayout.performClick();
        StartApp.settle();
        ProductFragment profile = FragmentFinder.findFragment(activity.getSupportFragmentManager(), ProductFragment.class);
        ((SimInfoBinding) profile.binding).title.performClick();
        // The confirmation is a ConfirmPopup, taken as the latest popup window the application has
        // shown.
        ConfirmPopup popup = (ConfirmPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Cancel", popup.leftButton.getText().toString());
        popup.leftButton.performClick();
        // After Cancel the member must still be logged in, so the next tap opens a fresh
        // confirmation.
        StartApp.settle();
        assertTrue(LoginChecker.isMbUser());
        ((SimInfoBinding) profile.binding).title.performClick();
        // Fetched again because the second tap may show a new popup rather than the first one.
        popup = (ConfirmPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Log out", popup.rightButton.getText().toString());
        popup.rightButton.performClick();
        StartApp.settle();
        assertFalse(LoginChecker.isMbUser());
    }

    /** The member's add-value page, opened from My SIM's card page. */
    private AddValueBinding2 openAddValue() throws Exception {
        // The card page has to be open first, because add-value is reached from its tip view.
        openCardPage();
        return tapAddValue();
    }

    private void openCardPage() throws Exception {
        login("51234567", "password1");
        // Add-value needs a SIM on the account, so one is registered between login and the card
        // page.
        MyTravelTest.registerSim(activity);
        ((TravelHomeBinding) myTravel().binding).secondaryButton.performClick();
        StartApp.settle();
    }

    private AddValueBinding2 tapAddValue() throws Exception {
        ((CardActionsBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), CardManagementFragment.class).binding).tipView.performClick();
        StartApp.settle();
        // The same binding field is cast to AddValueBinding2 here and to AddValueBinding in the
        // top-up test.
        return (AddValueBinding2) FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueFragment.class).binding;
    }

    /** The points earned show once: in the open points panel, and the one-line form only with the panel closed. */
    @Test
    public void theAddValuePageShowsThePointsEarnedOnce() throws Exception {
        AddValueBinding2 binding = openAddValue();
        // With the points panel open, the one-line unit text stays hidden.
        assertTrue(binding.layoutBottom.getRoot().isShown());
        assertFalse(binding.tvUnit.isShown());
        // Closing the panel swaps which form of the points shows.
        binding.closeButton.performClick();
        StartApp.settle();
        assertFalse(binding.layoutBottom.getRoot().isShown());
        assertTrue(binding.tvUnit.isShown());
    }

    /**
     * The page asks for the config twice and for the balance after one config answer; the
     * balance's answer reads the stored config. Here the other config answer comes after the balance's.
     */
    @Test
    public void theAddValuePageShowsThePointsWhenTheBalanceComesBeforeTheFirstConfig() throws Exception {
        // The card page is opened before the hold is set, so only the add-value page's requests
        // are affected.
        openCardPage();
        // The returned latch falls to zero once the balance (profile) request has been answered.
        CountDownLatch balanceAnswered = StartApp.holdFirstAnswer(ApiUrl.MB_GET_CONFIG, ApiUrl.MB_GET_USER_PROFILE);
        List<okhttp3.Request> sent = StartApp.recordRequests();
        AddValueBinding2 binding = tapAddValue();
        assertEquals(0, balanceAnswered.getCount());
        // Two config requests show the page asked twice, per the method's comment.
        assertEquals(2, sent.stream().filter(request -> request.url().toString().startsWith(ApiUrl.MB_GET_CONFIG)).count());
        assertTrue(binding.layoutTop.getRoot().isShown());
        // The points appear even though the balance answer came before the first config answer.
        assertTrue(binding.layoutTop.subtitleText.getText().toString().contains("2500"));
    }

    /** Apply on the points panel is white on its bright blue button once points are chosen. */
    @Test
    public void thePointsPanelsApplyIsReadable() throws Exception {
        AddValueBinding2 binding = openAddValue();
        // One tap adds a points step, which must enable Apply.
        binding.layoutTop.searchIcon.performClick();
        assertTrue(binding.layoutTop.searchHintText.isEnabled());
        // Apply's text has to be white once it is enabled.
        assertEquals(Color.WHITE, binding.layoutTop.searchHintText.getCurrentTextColor());
    }

    /** Top-up of HK$300 paid partly with points: the SIM gains HK$300 and the detail shows the points used and earned. */
    @Test
    public void aPointsTopUpAddsTheValueBoughtAndItsDetailShowsThePoints() throws Exception {
        openCardPage();
        tapAddValue();
        AddValueFragment addValue = FragmentFinder.findFragment(activity.getSupportFragmentManager(), AddValueFragment.class);
        AddValueBinding binding = (AddValueBinding) addValue.binding;
        // Tapping the value opens an OptionListPopup of amounts, and its fifth child is HK$300.
        binding.tvValue.performClick();
        ((OptionListPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).container.getChildAt(4).performClick(); // HK$300
        for (int i = 0; i < 10; i++) { // ten steps of the 100-point minimum: 1000 points, HK$10 off
            binding.layoutTop.searchIcon.performClick();
        }
        // The points are applied, then settle lets the page update before payment.
        binding.layoutTop.searchHintText.performClick();
        StartApp.settle();
        // payByCard completes the card payment for the remaining HK$290 through the server.
        MyTravelTest.payByCard(activity, server, addValue);
        // 420.00 minus the HK$300 top-up means the SIM held 120.00 before it.
        assertEquals("420.00", ((MyTravelContract$IPresenter) myTravel().presenter).amountText.get());
        TransactionHistoryFragment history = MyTravelTest.openHistory(activity);
        ((RefreshListBindingBase) history.binding).recyclerView.getChildAt(0).performClick();
        StartApp.settle();
        TransactionDetailFragment detail = FragmentFinder.findFragment(activity.getSupportFragmentManager(), TransactionDetailFragment.class);
        // The detail's content is the first child of its frame, and DataBindingUtil returns the
        // binding attached to that view.
        TransactionDetailBinding shown = DataBindingUtil.getBinding(((FrameContainerBinding) detail.binding).contentFrame.getChildAt(0));
        assertEquals("1000", shown.statusText.getText().toString()); // points used
        // 145 is HK$290 halved; the HK$290 paid is HK$300 less HK$10 for 1000 points at 100 points
        // per dollar.
        assertEquals("145", shown.refText.getText().toString()); // earned: half of the HK$290 paid
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysLoggedOut() throws Exception {
        // An email address with a wrong password is refused by the server.
        RegisterFormBinding binding = login("member@example.com", "wrong");
        assertFalse(LoginChecker.isMbUser());
        // titleText is the line that shows the error.
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        // The same line shows for empty boxes, so its words fit both.
        assertEquals("Check your 8-digit mobile number or email address, and your password.", binding.titleText.getText().toString());
        // A failed login leaves the form open for another try.
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MemberLoginFragment.class));
    }
}
