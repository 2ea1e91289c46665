/*
 * Robolectric tests that drive the inbox screen against a local HTTP server holding the inbox
 * data. The first test uses the default data and checks three things: one page loads, opening a
 * message marks it read, and the server's unread count drops. The second test writes a 23-message
 * copy of the data file, serves it, and checks that dragging up past the 20th row brings in the
 * rest. Each test starts its server first and stops it in a finally block, so a failed assertion
 * does not leave the port bound.
 */
package app.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.inbox.model.InboxItem;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.LoginChecker;
import app.databinding.InboxItemBinding;
import app.main.MainFragment;
import format.DeviceFilesShadow;
import inboxmvp.InboxListPresenter;
import navigation.FragmentFinder;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class InboxFragmentTest {

    /**
     * Asks the server for its unread count directly over HTTP, skipping the app, so the assertions
     * see server state and not the fragment's copy. The path is appended with no separator, so the
     * afs.domain property must end with a slash.
     */
    private static String unread() throws Exception {
        String url = System.getProperty("afs.domain") + "app/inbox/unread/count";
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void listLoadsOnePageAndOpeningAMessageMarksItRead() throws Exception {
        // The server comes back as a plain Object, so it is stopped later by finding and calling
        // its "stop" method reflectively.
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
            // The user is marked logged in before the inbox is pushed, so the fragment starts in
            // the logged-in state.
            LoginChecker.setLoggedIn(true);
            main.pushFragment(InboxFragment.newInstance());
            StartApp.settle();
            InboxFragment inbox = FragmentFinder.findFragment(activity.getSupportFragmentManager(), InboxFragment.class);
            InboxListPresenter presenter = (InboxListPresenter) inbox.presenter;
            // The default data holds three messages, well under the 20-row page seen in the second
            // test, so the presenter stays on page 1 and marks that there is no more data.
            assertEquals(3, inbox.adapter.getData().size());
            assertEquals(1, presenter.page);
            assertTrue(presenter.noMoreData);
            assertFalse(inbox.adapter.getData().get(0).isRead());
            assertTrue(unread().contains("\"unreadCount\":2"));
            // The fragment's totalCount matches the server's unread count of 2, not the three rows
            // shown.
            assertEquals(2, inbox.totalCount);

            InboxItem message = inbox.adapter.getData().get(0);
            // The click listener is called directly with a null view and position 0; this relies
            // on the listener using only the adapter and position.
            inbox.adapter.getOnItemClickListener().onItemClick(inbox.adapter, null, 0);
            StartApp.settle();
            InboxDetailFragment detail = FragmentFinder.findFragment(activity.getSupportFragmentManager(), InboxDetailFragment.class);
            InboxItemBinding shown = (InboxItemBinding) detail.binding;
            assertEquals(message.getTitle(), shown.titleView.getText().toString());
            assertEquals(message.getContent(), shown.bodyView.getText().toString());
            // Opening the detail page alone lowered the server's count from 2 to 1.
            assertTrue(unread().contains("\"unreadCount\":1"));
            // Coming back to the list must refresh the first row's read flag and lower totalCount
            // to 1 as well.
            activity.onBackPressed();
            StartApp.settle();
            assertTrue(inbox.adapter.getData().get(0).isRead());
            assertEquals(1, inbox.totalCount);
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    /** An inbox of 23 messages shows the first 20; pulling up at the end of the list shows the rest. */
    @Test
    public void pullingUpAtTheEndLoadsTheNextPage() throws Exception {
        // Builds the data for this test only: the inbox array is padded to 23 entries by
        // deep-copying the first message with new ids. For example, with 3 messages already
        // present, ids 1003 through 1022 are added. The first message must exist, and a file that
        // already has 23 or more entries is left as it is.
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get(StubServer.DATA_FILE))).getAsJsonObject();
        JsonArray inbox = data.getAsJsonArray("inbox");
        for (int i = inbox.size(); i < 23; i++) {
            JsonObject message = inbox.get(0).getAsJsonObject().deepCopy();
            message.addProperty("id", String.valueOf(1000 + i));
            inbox.add(message);
        }
        // The changed data goes to a temp file, and the server is started on start.port (18765 if
        // unset), so the shared data file is never modified.
        Path file = Files.createTempFile("inbox", ".json");
        Files.writeString(file, data.toString());
        StubServer server = StubServer.start(Integer.getInteger("start.port", 18765), file);
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
            LoginChecker.setLoggedIn(true);
            main.pushFragment(InboxFragment.newInstance());
            StartApp.settle();
            InboxFragment page = FragmentFinder.findFragment(activity.getSupportFragmentManager(), InboxFragment.class);
            // Only the first page of 20 is loaded out of 23.
            assertEquals(20, page.adapter.getData().size());

            RecyclerView list = page.getView().findViewById(R.id.rv_inbox);
            // Brings the last loaded row, index 19, into view so that the drag starts at the end
            // of the list.
            list.scrollToPosition(19);
            StartApp.settle();
            int[] at = new int[2];
            list.getLocationInWindow(at);
            // The drag starts at the list's horizontal centre, 80% of the way down. Ten MOVE
            // events then raise it 60 px every 10 ms, and the UP event lands 600 px higher at 120
            // ms, which is a pull-up well past the end of the list.
            float x = at[0] + list.getWidth() / 2f;
            float y = at[1] + list.getHeight() * 0.8f;
            long down = SystemClock.uptimeMillis();
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
            }
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
            StartApp.settle();
            // The second page adds the remaining 3 rows: 20 + 3 = 23.
            assertEquals(23, page.adapter.getData().size());
        } finally {
            server.stop();
        }
    }
}
