/*
 * Robolectric tests of the home page against the local stub server. Each test calls start, which
 * launches the main activity and finds the HomeFragment nested among MainFragment's child
 * fragments. The @After method stops the server. The tests tap home cards or call adapter
 * listeners directly, then check the intent the activity starts or the fragment that opens.
 */
package com.evnevo.afs.module.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.module.sim.MyTravelTest;
import com.fortress.sim.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.HomeBinding2;
import app.databinding.TravelInsuranceBinding;
import app.main.MainFragment;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class HomeFragmentTest {
    private Object server;
    private MainActivity activity;
    private HomeFragment home;

    private void start() throws Exception {
        server = StartApp.startServer();
        activity = (MainActivity) StartApp.launch(false).get();
        StartApp.settle();
        MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
        home = FragmentFinder.find(main.getChildFragmentManager(), HomeFragment.class);
    }

    @After
    public void stop() throws Exception {
        // The server is held as Object, so its stop method is looked up and invoked by reflection.
        server.getClass().getMethod("stop").invoke(server);
    }

    @Test
    public void buySimCardOpensTheServersLink() throws Exception {
        start();
        ((HomeBinding2) home.binding).cardBuy.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/buy-sim", view.getDataString());
    }

    @Test
    public void buySimCardsStayAfterRegistering() throws Exception {
        start();
        // After a SIM is registered, the home tab is tapped and the UI settled, so the visibility
        // checks run on the home page after returning to it.
        MyTravelTest.registerSim(activity);
        activity.findViewById(R.id.bottom_menu_home).performClick();
        StartApp.settle();
        assertEquals(View.VISIBLE, ((HomeBinding2) home.binding).cardBuy.getVisibility());
        assertEquals(View.VISIBLE, ((HomeBinding2) home.binding).cardSecond.getVisibility());
    }

    @Test
    public void insuranceOpensItsDetailWhoseButtonOpensTheInsurersPage() throws Exception {
        start();
        // The child-click listener is called directly for row 0 with a null view, so the listener
        // must not depend on the clicked view.
        home.travelInsuranceAdapter.getOnItemChildClickListener().onItemChildClick(home.travelInsuranceAdapter, null, 0);
        StartApp.settle();
        // The detail page is looked up in the activity's own fragment manager, not in
        // MainFragment's child manager, so it is found at the top level.
        TravelInsuranceDetailFragment detail = FragmentFinder.findFragment(activity.getSupportFragmentManager(), TravelInsuranceDetailFragment.class);
        ((TravelInsuranceBinding) detail.binding).actionButton.performClick();
        assertEquals("http://127.0.0.1/insurance/1", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
