/*
 * Robolectric test of the main screen's bottom tabs against the normal server. It checks three
 * things: home loads destinations, picking the destinations tab hides home and shows its page, and
 * a guest picking the coupon tab is sent to registration. The server is stopped in finally.
 */
package app.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.home.HomeFragment;
import com.evnevo.afs.module.register.RegisterFragment;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.destination.DestinationFragment;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class MainFragmentTest {

    @Test
    public void bottomTabsSwitchPagesAndTheCouponTabAsksAGuestToRegister() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
            // Tab pages are children of MainFragment, so they are looked up in its child fragment
            // manager.
            HomeFragment home = FragmentFinder.find(main.getChildFragmentManager(), HomeFragment.class);
            // Launching and settling must have loaded at least one hot destination from the
            // server.
            assertTrue(home.hotDestinationAdapter.getData().size() > 0);

            activity.findViewById(R.id.bottom_menu_destination).performClick();
            StartApp.settle();
            // Switching tabs hides the home fragment instead of removing it, so the same instance
            // is still there to check.
            assertTrue(home.isHidden());
            assertFalse(FragmentFinder.find(main.getChildFragmentManager(), DestinationFragment.class).isHidden());

            activity.findViewById(R.id.bottom_menu_coupon).performClick();
            StartApp.settle();
            // No login is set, so the coupon tab opens RegisterFragment; it is pushed in the
            // activity's fragment manager, not main's child manager.
            assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class));
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
