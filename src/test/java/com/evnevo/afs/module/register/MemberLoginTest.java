package com.evnevo.afs.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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

import account.LoginChecker;
import app.databinding.RegisterFormBinding;
import app.databinding.SimInfoBinding;
import app.databinding.TravelHomeBinding;
import app.main.MainFragment;
import app.ui2.ConfirmPopup;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;
import profile.ProductFragment;

/** MoneyBack member login, opened from the my-account tab's "link MoneyBack" button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class MemberLoginTest {
    private Object server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = StartApp.startServer();
        controller = (ActivityController<MainActivity>) StartApp.launch(false);
        activity = controller.get();
        StartApp.settle();
        activity.findViewById(R.id.bottom_menu_my_account).performClick();
        StartApp.settle();
        MyTravelFragment myTravel = FragmentFinder.find(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).getChildFragmentManager(), MyTravelFragment.class);
        ((TravelHomeBinding) myTravel.binding).mClRegister.btnLinkMb.performClick();
        StartApp.settle();
    }

    @After
    public void stop() throws Exception {
        controller.pause().stop().destroy();
        server.getClass().getMethod("stop").invoke(server);
    }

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
        assertEquals("mb-0001", LoginChecker.getLoginResponse().getUid());
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MemberLoginFragment.class));
    }

    private MyTravelFragment myTravel() {
        return FragmentFinder.find(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class).getChildFragmentManager(), MyTravelFragment.class);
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
        ConfirmPopup popup = (ConfirmPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Cancel", popup.leftButton.getText().toString());
        popup.leftButton.performClick();
        StartApp.settle();
        assertTrue(LoginChecker.isMbUser());
        ((SimInfoBinding) profile.binding).title.performClick();
        popup = (ConfirmPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Log out", popup.rightButton.getText().toString());
        popup.rightButton.performClick();
        StartApp.settle();
        assertFalse(LoginChecker.isMbUser());
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndStaysLoggedOut() throws Exception {
        RegisterFormBinding binding = login("member@example.com", "wrong");
        assertFalse(LoginChecker.isMbUser());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MemberLoginFragment.class));
    }
}
