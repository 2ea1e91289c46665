package app.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;

import app.web.BaseWebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import format.DeviceFilesShadow;
import navigation.FindPage;

/** Destinations tab: a category's list from the server, and a row's detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class DestinationTest {

    @Test
    public void theListLoadsAndARowOpensItsDetail() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            activity.findViewById(R.id.bottom_menu_destination).performClick();
            StartApp.settle();
            DestinationChildFragment list = FindPage.in(activity.getSupportFragmentManager(), DestinationChildFragment.class);
            assertEquals(2, list.adapter.getData().size());
            assertEquals("Korea Data Pass", list.adapter.getData().get(1).getName());

            list.adapter.getOnItemChildClickListener().onItemChildClick(list.adapter, list.getView(), 1);
            StartApp.settle();
            DestinationDetailsFragment detail = FindPage.in(activity.getSupportFragmentManager(), DestinationDetailsFragment.class);
            assertEquals(102, detail.destinationId);
            assertEquals("Korea Data Pass", detail.binding.getDestinationInfo().getName());
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    /** An auto-renew row shows its terms line; a tap on it opens the auto-renew terms. */
    @Test
    public void anAutoRenewRowsTermsLineOpensTheTerms() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            activity.findViewById(R.id.bottom_menu_destination).performClick();
            StartApp.settle();
            DestinationChildFragment list = FindPage.in(activity.getSupportFragmentManager(), DestinationChildFragment.class);
            RecyclerView rows = (RecyclerView) list.adapter.getRecyclerView();
            View termsLine = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_container);
            assertTrue(termsLine.isShown());
            termsLine.performClick();
            StartApp.settle();
            BaseWebFragment terms = FindPage.in(activity.getSupportFragmentManager(), BaseWebFragment.class);
            assertTrue(terms.html.contains("Auto-renew terms."));
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
