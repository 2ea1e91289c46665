/*
 * Tests SIM registration from the coupon tab's form and from my account's instruction pages, with
 * each test on a freshly launched main screen and server. fromTab opens a bottom tab and submit
 * fills the ICCID and mobile boxes and taps submit; both settle, so asserts read the finished
 * state. Success is checked through LoginChecker and the closing of pages, errors through the
 * latest popup or dialog. The ICCID lengths checked are 18 digits, with 8 for the mobile.
 */
package com.evnevo.afs.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.sim.MyTravelFragment;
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
import org.robolectric.shadows.ShadowDialog;

import account.LoginChecker;
import app.databinding.FlipperBinding;
import app.databinding.RegisterBinding;
import app.databinding.RegisterSuccessBindingBase;
import app.databinding.TravelHomeBinding;
import app.main.MainFragment;
import app.ui2.ConfirmPopup;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;
import widget.TitleBar;

/** Registering a SIM from the coupon tab's register form, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class RegisterSimTest {
    /**
     * Kept as Object and stopped by reflection in stop.
     */
    private Object server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = StartApp.startServer();
        controller = (ActivityController<MainActivity>) StartApp.launch(false);
        activity = controller.get();
        StartApp.settle();
    }

    /**
     * Settling after the tap lets the tab's fragment attach before it is looked up.
     */
    private void fromTab(int menuId) throws Exception {
        activity.findViewById(menuId).performClick();
        StartApp.settle();
    }

    @After
    public void stop() throws Exception {
        // The activity is torn down before the server stops.
        controller.pause().stop().destroy();
        server.getClass().getMethod("stop").invoke(server);
    }

    /**
     * The fragment is returned even when submitting closes it.
     */
    private RegisterFragment submit(String iccid, String mobile) throws Exception {
        RegisterFragment register = FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class);
        RegisterBinding binding = (RegisterBinding) register.binding;
        binding.iccidInput.setText(iccid);
        binding.mobileNumberInput.setText(mobile);
        binding.submitButton.performClick();
        StartApp.settle();
        return register;
    }

    @Test
    public void aKnownSimIsRegisteredAndTheLoginSaved() throws Exception {
        fromTab(R.id.bottom_menu_coupon);
        // An ICCID in the seed data paired with an 8-digit mobile.
        submit("898520000000000001", "51234567");
        assertTrue(LoginChecker.isLoggedIn());
        assertEquals("51234567", LoginChecker.getMobileNumber());
        assertTrue(LoginChecker.isRegistered());
        // A successful registration closes the form.
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class));
    }

    @Test
    public void anUnknownIccidShowsTheServersError() throws Exception {
        fromTab(R.id.bottom_menu_coupon);
        // This ICCID also has 18 digits, so it passes the local check and the refusal comes from
        // the server.
        submit("898520000000000099", "51234567");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof ConfirmPopup && popup.isShowing());
        // The server's message is shown in the popup's content line.
        assertEquals("The SIM card does not exist", ((ConfirmPopup) popup).content.getText().toString());
        assertFalse(LoginChecker.isLoggedIn());
    }

    /** The ICCID must have 18 digits and the mobile 8; otherwise an alert names the field and nothing is sent. */
    @Test
    public void wrongLengthsAreRefusedBeforeTheServer() throws Exception {
        fromTab(R.id.bottom_menu_coupon);
        // 17 digits: one short of 18.
        submit("89852000000000001", "51234567");
        // The alert is a dialog, read through its tv_tip view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip);
        assertEquals(activity.getString(R.string.sim_submit_iccid_err), message.getText().toString());
        // A valid ICCID with a 7-digit mobile, so only the mobile check fails.
        submit("898520000000000001", "5123456");
        // Read again, because the second submit shows its own dialog.
        message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip);
        assertEquals(activity.getString(R.string.sim_hint_mobile_number_err), message.getText().toString());
        // Neither refusal logged the user in, consistent with nothing having been sent.
        assertFalse(LoginChecker.isLoggedIn());
    }

    /** From my account (instructions first, then the form), a SIM user who is no MoneyBack member gets the success page. */
    @Test
    public void registeringFromMyAccountShowsTheSuccessPage() throws Exception {
        fromTab(R.id.bottom_menu_my_account);
        MyTravelFragment myTravel = FragmentFinder.find(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).getChildFragmentManager(), MyTravelFragment.class);
        ((TravelHomeBinding) myTravel.binding).mClRegister.btnRegister.performClick();
        StartApp.settle();
        RegisterInstructionsFragment instructions = FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterInstructionsFragment.class);
        // Four presses of the action button lead through the instructions to the form.
        for (int page = 0; page < 4; page++) {
            ((FlipperBinding) instructions.binding).mActionButton.performClick();
            StartApp.settle();
        }
        submit("898520000000000001", "51234567");
        RegisterSuccessFragment success = FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterSuccessFragment.class);
        ((RegisterSuccessBindingBase) success.binding).tvDoItLater.performClick();
        StartApp.settle();

        // All three pages opened on the way must be gone, leaving My SIM showing.
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterSuccessFragment.class));
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterInstructionsFragment.class));
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class));
        assertTrue(myTravel.isVisible());
    }

    /** The close icons of the instruction pages and of the form close them, as the back key does. */
    @Test
    public void closeIconsCloseTheInstructionPagesAndTheForm() throws Exception {
        fromTab(R.id.bottom_menu_my_account);
        MyTravelFragment myTravel = FragmentFinder.find(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).getChildFragmentManager(), MyTravelFragment.class);
        ((TravelHomeBinding) myTravel.binding).mClRegister.btnRegister.performClick();
        StartApp.settle();
        RegisterInstructionsFragment instructions = FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterInstructionsFragment.class);
        ((TitleBar) instructions.getView().findViewById(R.id.custom_title_bar)).leftIconView.performClick();
        StartApp.settle();
        RegisterFragment form = FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class);
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterInstructionsFragment.class));

        // The form's own close icon then returns to My SIM.
        form.titleBar.leftIconView.performClick();
        StartApp.settle();
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class));
        assertTrue(myTravel.isVisible());
    }
}
