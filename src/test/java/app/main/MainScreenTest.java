/*
 * Robolectric tests of the main screen: tab selection, tab labels, the status-bar band, My SIM and
 * the cart badge after registering, and retrying from the no-network page. Every test gets a fresh
 * server and a settled app from start() and has the server stopped by stop(). tap() clicks a view
 * by id and then settles, so each check sees the finished result of the click.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.home.HomeFragment;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.module.register.RegisterFragment;
import com.evnevo.afs.module.sim.MyTravelFragment;
import com.evnevo.afs.net.ApiCallback;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.view.ToolbarIconView;
import com.fortress.sim.R;
import com.gyf.immersionbar.ImmersionBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.ActionCardBinding;
import app.databinding.DestinationTabBinding;
import app.destination.DestinationFragment;
import app.databinding.RegisterBinding;
import app.databinding.SectionListBinding;
import app.databinding.TravelHomeBinding;
import app.travel.filter.TravelProductCategoryFragment;
import badge.BadgeView;
import format.DeviceFilesShadow;
import navigation.FindPage;
import navigation.FragmentFinder;

/** The main screen's bottom bar, cart badge, login flags and no-network page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class MainScreenTest {
    /**
     * The server is kept as an Object and stopped reflectively after each test.
     */
    private Object server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = StartApp.startServer();
        activity = (MainActivity) StartApp.launch(false).get();
        StartApp.settle();
    }

    @After
    public void stop() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
    }

    private void tap(int id) throws Exception {
        activity.findViewById(id).performClick();
        StartApp.settle();
    }

    /**
     * Looks MainFragment up again on every call instead of caching it.
     */
    private MainFragment main() {
        return FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
    }

    /** Registers a SIM through the Coupons tab, as a new user does. */
    private void register() throws Exception {
        // The coupon tab, used with no login, opens the registration page.
        tap(R.id.bottom_menu_coupon);
        RegisterBinding register = (RegisterBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class).binding;
        register.iccidInput.setText("898520000000000001");
        register.mobileNumberInput.setText("51234567");
        // Submitting with this ICCID and mobile number registers the SIM; settle() lets the
        // request finish.
        register.submitButton.performClick();
        StartApp.settle();
    }

    @Test
    public void topUpLightsTopUp() throws Exception {
        tap(R.id.bottom_menu_top_up);
        // MainFragment's binding holds the bottom bar rows; after the top-up tap the fifth row
        // must be selected and the third must not.
        SectionListBinding bar = (SectionListBinding) main().binding;
        assertTrue(bar.fifthRow.isSelected());
        assertFalse(bar.thirdRow.isSelected());
    }

    /** Picked again, the Home tab keeps its word. */
    @Test
    public void theHomeTabKeepsItsWordWhenPicked() throws Exception {
        tap(R.id.bottom_menu_destination);
        tap(R.id.bottom_menu_home);
        // The tab's label is taken as the second child of its view group.
        TextView word = (TextView) ((ViewGroup) activity.findViewById(R.id.bottom_menu_home)).getChildAt(1);
        assertTrue(word.isShown());
        assertEquals(activity.getString(R.string.start_tab_home), word.getText().toString());
    }

    /** A tab page's status bar band is the only one: it starts at the main screen's top. */
    @Test
    public void aTabPageHasOneStatusBarBand() throws Exception {
        tap(R.id.bottom_menu_destination);
        DestinationFragment page = FragmentFinder.find(main().getChildFragmentManager(), DestinationFragment.class);
        int[] top = new int[2];
        int[] band = new int[2];
        // Window coordinates are compared so that the check does not depend on how the views are
        // nested.
        main().rootView.getLocationInWindow(top);
        page.rootView.findViewById(R.id.base_toolbar_height_view).getLocationInWindow(band);
        // The band's top must be at the main screen's top, and its height must equal the status
        // bar height, so no second band is stacked above it.
        assertEquals(top[1], band[1]);
        assertEquals(ImmersionBar.getStatusBarHeight(page), page.rootView.findViewById(R.id.base_toolbar_height_view).getHeight());
    }

    @Test
    public void afterRegisteringMySimShowsTheLoggedInCardAndTheCartBadgeKeepsTheServersCount() throws Exception {
        register();
        tap(R.id.bottom_menu_my_account);
        // After registering, My SIM shows the info group and hides the title text.
        TravelHomeBinding mySim = (TravelHomeBinding) FindPage.in(activity.getSupportFragmentManager(), MyTravelFragment.class).binding;
        assertEquals(View.VISIBLE, mySim.mInfoGroup.getVisibility());
        assertEquals(View.GONE, mySim.mTitleText.getVisibility());

        for (int planId : new int[] {1011, 1013}) {
            // Adds plan 1011 with quantity 1 and plan 1013 with quantity 3; the empty callback
            // ignores the reply.
            ApiManage.getInstance().addCart(null, 101, planId, planId == 1011 ? 1 : 3, new ApiCallback<CartInfo>() {
                @Override
                public void onSuccess(Object data) {
                }
            });
            // Settling after each add means the second request starts only once the first has
            // finished.
            StartApp.settle();
        }
        HomeFragment home = FragmentFinder.find(main().getChildFragmentManager(), HomeFragment.class);
        // The badge is checked after leaving home and after coming back, so both a hidden and a
        // re-shown home must keep it.
        for (int id : new int[] {R.id.bottom_menu_destination, R.id.bottom_menu_home}) {
            tap(id);
            // The cart icon is read from home's cached views, and its badge is checked.
            BadgeView badge = (BadgeView) ((ToolbarIconView) home.findCachedView(R.id.view_cart)).badge;
            // The badge's private visible field is read by reflection.
            Field shown = BadgeView.class.getDeclaredField("visible");
            shown.setAccessible(true);
            assertTrue(shown.getBoolean(badge));
            // The badge shows 2, one per plan, and not the summed quantity 1 + 3 = 4.
            assertEquals(2, badge.number);
        }
    }

    /** The load a tab asked for offline runs once the network page closes: Destinations shows its categories, Travel Essentials the server's two. */
    @Test
    public void oneRetryAfterTheNetworkReturnsLeavesTheAskedForPage() throws Exception {
        // The current network info is saved so it can be restored once the offline tap has opened
        // the network page.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(R.id.bottom_menu_destination);
        // The network is restored before the retry button is pressed; otherwise the retry would
        // fail again.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        ((ActionCardBinding) FragmentFinder.findFragment(activity.getSupportFragmentManager(), NetworkFragment.class).binding).actionButton.performClick();
        StartApp.settle();
        DestinationTabBinding destinations = (DestinationTabBinding) FragmentFinder.find(main().getChildFragmentManager(), DestinationFragment.class).binding;
        // The retried load filled the destination tabs.
        assertTrue(destinations.destinationTabs.getTabCount() > 0);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(R.id.bottom_menu_travel_products);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        NetworkFragment page = FragmentFinder.findFragment(activity.getSupportFragmentManager(), NetworkFragment.class);
        ((ActionCardBinding) page.binding).actionButton.performClick();
        StartApp.settle();
        // After the retry the network page is gone, main is shown again, and the travel tab lists
        // exactly the server's two categories.
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), NetworkFragment.class));
        assertFalse(main().isHidden());
        TravelProductCategoryFragment travel = FragmentFinder.find(main().getChildFragmentManager(), TravelProductCategoryFragment.class);
        assertFalse(travel.isHidden());
        assertEquals(2, travel.adapter.getData().size());
    }
}
