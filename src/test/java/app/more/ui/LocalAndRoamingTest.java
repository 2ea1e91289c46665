/*
 * Drives the app from launch through the account tab, the settings icon and More's charges row to
 * reach LocalAndRoamingFragment, then checks its tab switch, the labels on each roaming row and
 * the search page. Each test starts a fresh server in openCharges and stops it in stop.
 * StartApp.settle() follows every click so that the next lookup sees the page the click opened.
 * The roaming tab is index 1 of tabLayout, and every test selects it before it reads the list or
 * the search box.
 */
package app.more.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.module.sim.MyTravelFragment;
import com.fortress.sim.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.MoreBinding;
import app.databinding.NestedScrollFormBinding;
import app.databinding.RoamingTariffBinding;
import app.databinding.RoamingTariffBinding2;
import app.databinding.TravelHomeBinding;
import format.DeviceFilesShadow;
import navigation.FindPage;

/** Local and roaming charges, opened from More: its two tabs and its search box. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class LocalAndRoamingTest {
    /**
     * Held as Object and stopped by reflection in stop(), so the tests rely only on its public
     * no-argument stop method.
     */
    Object server;
    MainActivity activity;
    LocalAndRoamingFragment charges;

    @Before
    public void openCharges() throws Exception {
        server = StartApp.startServer();
        activity = (MainActivity) StartApp.launch(false).get();
        activity.findViewById(R.id.bottom_menu_my_account).performClick();
        StartApp.settle();
        ((TravelHomeBinding) FindPage.in(activity.getSupportFragmentManager(), MyTravelFragment.class).binding).rightIcon.performClick();
        StartApp.settle();
        ((MoreBinding) FindPage.in(activity.getSupportFragmentManager(), MoreFragment.class).binding).settingItem.performClick();
        StartApp.settle();
        // Looked up after the last settle, once the charges page has been added; every test reads
        // its binding, tabs or search view.
        charges = FindPage.in(activity.getSupportFragmentManager(), LocalAndRoamingFragment.class);
    }

    @After
    public void stop() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
    }

    /** The roaming tab shows its list and no longer the local charges (nor they under the list). */
    @Test
    public void theRoamingTabHidesTheLocalCharges() throws Exception {
        RoamingTariffBinding binding = (RoamingTariffBinding) charges.binding;
        // Checked first so that the hidden state asserted later is shown to come from the tab
        // change and not from the starting layout.
        assertTrue(binding.tvLocalVoice.isShown());
        charges.binding.tabLayout.getTabAt(1).select();
        StartApp.settle();
        assertFalse(binding.tvLocalVoice.isShown());
        assertTrue(charges.binding.tariffList.isShown());
    }

    /** Each of a destination's four call prices has its words beside it. */
    @Test
    public void eachRoamingPriceSaysWhichCallItIs() throws Exception {
        charges.binding.tabLayout.getTabAt(1).select();
        StartApp.settle();
        RoamingTariffBinding2 row = null;
        // Walks the list's laid-out children until one is bound as RoamingTariffBinding2, passing
        // over rows bound to other layouts; it relies on such a row being on screen.
        for (int i = 0; row == null; i++) {
            Object binding = DataBindingUtil.getBinding(charges.binding.tariffList.getChildAt(i));
            row = binding instanceof RoamingTariffBinding2 ? (RoamingTariffBinding2) binding : null;
        }
        // The order matters: prices[i] is paired with words[i] below, so the fourth price must
        // carry the words for calls to others.
        TextView[] prices = {row.mboundView2, row.mboundView3, row.mboundView4, row.mboundView5};
        int[] words = {R.string.roaming_tariff_incoming, R.string.roaming_tariff_call_to_hk, R.string.roaming_tariff_local_call, R.string.roaming_tariff_call_to_others};
        for (int i = 0; i < prices.length; i++) {
            // The label is read as the first child of the price's parent group, so this also pins
            // the layout: label first, price after it.
            assertEquals(activity.getString(words[i]), ((TextView) ((ViewGroup) prices[i].getParent()).getChildAt(0)).getText().toString());
        }
    }

    /** Enter in the search box searches for what was typed and shows the destination of the area. */
    @Test
    public void enterInTheSearchBoxShowsTheResult() throws Exception {
        charges.binding.tabLayout.getTabAt(1).select();
        StartApp.settle();
        charges.searchView.performClick();
        StartApp.settle();
        RoamingSelectFragment search = FindPage.in(activity.getSupportFragmentManager(), RoamingSelectFragment.class);
        NestedScrollFormBinding form = (NestedScrollFormBinding) search.binding;
        // The field is focused and then gets a full Enter press, down and then up, as a keyboard
        // would send it.
        form.remark.requestFocus();
        form.remark.setText("Shanghai");
        form.remark.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        form.remark.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The results arrive later, so this polls up to 50 times with 20 ms sleeps, about one
        // second in all, and stops as soon as the adapter has data. The assertion below fails if
        // nothing came.
        for (int i = 0; i < 50 && search.adapter.getData().isEmpty(); i++) {
            Thread.sleep(20);
            StartApp.settle();
        }
        assertTrue(search.adapter.getData().size() > 0);
    }
}
