/*
 * End-to-end Robolectric tests of the Destinations tab against a local test server. Before each
 * test, the server starts, the app launches and the tab is tapped; after each test, the server is
 * stopped by reflection. The tests drive the category list, a row's detail page with its
 * expandable sections and add-to-cart popup, the empty view and the auto-renew terms link. They
 * settle after each tap and find the resulting page with FindPage.
 */
package app.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;
import com.google.android.material.tabs.TabLayout;

import app.web.BaseWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.DestinationDataBindingBase;
import app.databinding.DestinationDetailBindingImpl;
import app.databinding.DestinationTabBinding;
import format.DeviceFilesShadow;
import navigation.FindPage;

/** Destinations tab: a category's list from the server (or its empty view), a row's detail page and its add-to-cart popup. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class DestinationTest {
    /**
     * Kept as Object because startServer returns one, so stop is looked up by name.
     */
    private Object server;
    private MainActivity activity;

    /** Each test starts on the Destinations tab, reached from the launcher. */
    @Before
    public void start() throws Exception {
        // The server is up before the launch and the tab tap.
        server = StartApp.startServer();
        activity = (MainActivity) StartApp.launch(false).get();
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
    }

    @After
    public void stop() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
    }

    @Test
    public void theListLoadsAndARowOpensItsDetail() throws Exception {
        DestinationChildFragment list = FindPage.in(activity.getSupportFragmentManager(), DestinationChildFragment.class);
        // The first page shown is the first category's list, which holds two rows.
        assertEquals(2, list.adapter.getData().size());
        assertEquals("Korea Data Pass", list.adapter.getData().get(1).getName());

        // Calls the adapter's child-click listener directly with position 1 instead of tapping a
        // view. The listener receives only the page's root view.
        list.adapter.getOnItemChildClickListener().onItemChildClick(list.adapter, list.getView(), 1);
        StartApp.settle();
        DestinationDetailsFragment detail = FindPage.in(activity.getSupportFragmentManager(), DestinationDetailsFragment.class);
        // Row 1 is the destination with id 102. The detail page takes its name, data usage and
        // secondary title from that destination's info.
        assertEquals(102, detail.destinationId);
        assertEquals("Korea Data Pass", detail.binding.getDestinationInfo().getName());
        DestinationDetailBindingImpl page = (DestinationDetailBindingImpl) detail.binding;
        assertEquals("1GB/day", page.dataUsageText.getText().toString());
        assertEquals("internet", page.titleSecondaryText.getText().toString());
    }

    /** The detail shows its picture; each arrow opens and closes its own section (plan details, carrier). */
    @Test
    public void theDetailShowsItsPictureAndEachArrowOpensItsOwnSection() throws Exception {
        DestinationChildFragment list = FindPage.in(activity.getSupportFragmentManager(), DestinationChildFragment.class);
        list.adapter.getOnItemChildClickListener().onItemChildClick(list.adapter, list.getView(), 1);
        StartApp.settle();
        DestinationDetailBindingImpl page = (DestinationDetailBindingImpl) FindPage.in(activity.getSupportFragmentManager(), DestinationDetailsFragment.class).binding;
        assertTrue(page.coverImage.isShown() && page.coverImage.getDrawable() != null);
        // The right arrow opens only the carrier section and leaves the plan details closed.
        page.expandIconRight.performClick();
        StartApp.settle();
        assertTrue(page.subtitleText.isShown());
        assertEquals("Local carrier", page.subtitleText.getText().toString());
        assertFalse(page.titleText.isShown());
        // The left arrow opens the plan details, and a second tap closes them again.
        page.expandIconLeft.performClick();
        StartApp.settle();
        assertTrue(page.titleText.isShown() && page.titleText.getText().toString().startsWith("1GB a day"));
        page.expandIconLeft.performClick();
        StartApp.settle();
        assertFalse(page.titleText.isShown());
    }

    @Test
    public void anEmptyCategoryShowsTheEmptyView() throws Exception {
        DestinationFragment tabs = FindPage.in(activity.getSupportFragmentManager(), DestinationFragment.class);
        ((DestinationTabBinding) tabs.binding).destinationTabs.getTabAt(2).select();
        StartApp.settle();
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof DestinationChildFragment && ((DestinationChildFragment) page).categoryId == 3) {
                DestinationDataBindingBase list = (DestinationDataBindingBase) ((DestinationChildFragment) page).binding;
                // An empty list holds a single child, the empty view, whose first child carries
                // the empty-list text.
                assertEquals(1, list.destinationDataRv.getChildCount());
                TextView empty = (TextView) ((ViewGroup) list.destinationDataRv.getChildAt(0)).getChildAt(0);
                assertEquals(activity.getString(R.string.more_empty_list), empty.getText().toString());
                return;
            }
        }
        // Reached only when no child page has categoryId 3.
        throw new AssertionError("no page for the empty category");
    }

    @Test
    public void theAddToCartPopupShowsThePlansZoneAndExpiryInTheirOwnTexts() throws Exception {
        DestinationFragment tabs = FindPage.in(activity.getSupportFragmentManager(), DestinationFragment.class);
        ((DestinationTabBinding) tabs.binding).destinationTabs.getTabAt(1).select();
        StartApp.settle();
        // The second tab's page is the one with categoryId 2, and the test opens its first row.
        DestinationChildFragment list = (DestinationChildFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DestinationChildFragment && ((DestinationChildFragment) page).categoryId == 2).findFirst().get();
        list.adapter.getOnItemChildClickListener().onItemChildClick(list.adapter, list.getView(), 0);
        StartApp.settle();
        DestinationDetailsFragment detail = FindPage.in(activity.getSupportFragmentManager(), DestinationDetailsFragment.class);
        detail.binding.bookButton.performClick();
        StartApp.settle();
        // The popup is read from Robolectric's record of the latest popup window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Europe", ((TextView) popup.findViewById(R.id.zoneTv)).getText().toString());
        TextView validUntil = popup.findViewById(R.id.validUntilDateTv);
        // The expiry text is shown and carries the date, while the day-count text stays blank for
        // this plan.
        assertTrue(validUntil.isShown() && validUntil.getText().toString().contains("01/01/2030"));
        assertEquals("", ((TextView) popup.findViewById(R.id.dayCountTv)).getText().toString());
    }

    /** An auto-renew row shows its terms line; a tap on it opens the auto-renew terms. */
    @Test
    public void anAutoRenewRowsTermsLineOpensTheTerms() throws Exception {
        DestinationChildFragment list = FindPage.in(activity.getSupportFragmentManager(), DestinationChildFragment.class);
        RecyclerView rows = (RecyclerView) list.adapter.getRecyclerView();
        // The terms line sits inside row 0, the auto-renew row, and must be visible.
        View termsLine = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container);
        assertTrue(termsLine.isShown());
        termsLine.performClick();
        StartApp.settle();
        BaseWebFragment terms = FindPage.in(activity.getSupportFragmentManager(), BaseWebFragment.class);
        // The terms page is a BaseWebFragment, and its html holds the terms text.
        assertTrue(terms.html.contains("Auto-renew terms."));
    }

    /** The tab's categories and their pages show below the toolbar (none of them 0 high). */
    @Test
    public void theTabShowsItsCategoriesAndTheirPage() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab_destination);
        // Three categories give three tabs. The tab bar, the pager and the count text must each be
        // laid out with a height above 0.
        assertEquals(3, tabs.getTabCount());
        assertTrue(tabs.getHeight() > 0);
        assertTrue(activity.findViewById(R.id.vp_destination).getHeight() > 0);
        assertTrue(activity.findViewById(R.id.destination_data_count_tv).getHeight() > 0);
    }
}
