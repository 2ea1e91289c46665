/*
 * Tests the search page opened from the home header against a started server. The first test types
 * a query and checks the single matching destination, that clearing hides the list, and that a
 * child click opens that destination's detail. The second sends a query with Enter, counts the
 * requests it made, then leaves, reopens and pauses the app to check that the recent search is
 * kept exactly once. Both tests stop the server in finally.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.SearchBinding;
import app.destination.DestinationDetailsFragment;
import format.DeviceFilesShadow;
import navigation.FindPage;

/** Search from the home header: typing finds a destination (clearing hides the results), a tap opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class SearchTest {

    @Test
    public void typingFindsADestinationAndATapOpensIt() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            activity.findViewById(R.id.view_search).performClick();
            StartApp.settle();
            // CartFragment is the page the search view opens here.
            CartFragment search = FindPage.in(activity.getSupportFragmentManager(), CartFragment.class);
            ((SearchBinding) search.binding).searchInput.setText("korea");
            StartApp.settle();
            // "korea" matches one destination. Its bean holds the id as the string "102", and the
            // detail page later holds it as the number 102.
            assertEquals(1, search.adapter.getData().size());
            assertEquals("102", search.adapter.getData().get(0).getBean().getId());

            ((SearchBinding) search.binding).searchInput.setText("");
            // Checked without settle: clearing the text hides the list at once.
            assertEquals(android.view.View.GONE, ((SearchBinding) search.binding).recyclerView.getVisibility());

            // Calls the adapter's child-click listener for position 0 directly, as a tap on that
            // row would.
            search.adapter.getOnItemChildClickListener().onItemChildClick(search.adapter, search.getView(), 0);
            StartApp.settle();
            assertEquals(102, FindPage.in(activity.getSupportFragmentManager(), DestinationDetailsFragment.class).destinationId);
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    /** A search sent with one press of Enter goes out once and is kept among the recent searches (once) when the page is left and opened again, and after the app is paused. */
    @Test
    public void aRecentSearchIsThereWhenTheSearchPageOpensAgain() throws Exception {
        Object server = StartApp.startServer();
        try {
            org.robolectric.android.controller.ActivityController<?> app = StartApp.launch(false);
            MainActivity activity = (MainActivity) app.get();
            StartApp.settle();
            activity.findViewById(R.id.view_search).performClick();
            StartApp.settle();
            SearchBinding binding = (SearchBinding) FindPage.in(activity.getSupportFragmentManager(), CartFragment.class).binding;
            binding.searchInput.setText("korea");
            // Recording starts after the text is set, so only requests caused by the Enter press
            // are counted; the down and up events together must send the collection search once.
            java.util.List<okhttp3.Request> sent = StartApp.recordRequests();
            binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            StartApp.settle();
            assertEquals(1, sent.stream().filter(r -> r.url().encodedPath().endsWith("app/search/collection")).count());
            // headerView leaves the page. Reopening it and then pausing and resuming the activity
            // checks that the recent search survives both.
            binding.headerView.performClick();
            StartApp.settle();
            activity.findViewById(R.id.view_search).performClick();
            StartApp.settle();
            app.pause().resume();
            StartApp.settle();
            // The binding is fetched again because the page was opened anew; sortGroup must hold
            // one entry, "korea", not one per visit.
            binding = (SearchBinding) FindPage.in(activity.getSupportFragmentManager(), CartFragment.class).binding;
            assertEquals(1, binding.sortGroup.getChildCount());
            assertEquals("korea", ((android.widget.TextView) binding.sortGroup.getChildAt(0)).getText().toString());
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
