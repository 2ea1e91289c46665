/*
 * Robolectric test that opens the first home promotion and checks the detail page it leads to. It
 * starts the stub server, launches the main activity, finds HomeFragment under MainFragment and
 * fires the home adapter's child-click listener for row 0. It then reads the
 * PromotionDetailFragment found in the activity's fragment manager.
 */
package com.evnevo.afs.module.home;

import static org.junit.Assert.assertEquals;

import com.evnevo.afs.StartApp;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evnevo.afs.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.PromotionDetailBinding;
import app.main.MainFragment;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class PromotionDetailFragmentTest {

    @Test
    public void tappingAHomePromotionShowsItsHtmlBody() throws Exception {
        Object server = StartApp.startServer();
        // The finally block stops the server even when launching or an assertion fails, so the
        // server does not outlive the test.
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
            HomeFragment home = FragmentFinder.find(main.getChildFragmentManager(), HomeFragment.class);
            home.homeAdapter.getOnItemChildClickListener().onItemChildClick(home.homeAdapter, null, 0);
            StartApp.settle();
            PromotionDetailFragment detail = FragmentFinder.findFragment(activity.getSupportFragmentManager(), PromotionDetailFragment.class);
            // The rendered HTML is compared after trim, so whitespace the rendering leaves around
            // the text does not affect the match.
            assertEquals("Japan 3 days for HK$98.", ((PromotionDetailBinding) detail.binding).descriptionHtml.getText().toString().trim());
            // The seed's chips: one with no name (not shown), then a named one.
            ChipGroup chips = ((PromotionDetailBinding) detail.binding).chipGroup;
            assertEquals(1, chips.getChildCount());
            assertEquals("See Japan plans", ((Chip) chips.getChildAt(0)).getText().toString());
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
