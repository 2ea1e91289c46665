package app.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import account.LoginChecker;
import app.main.MainFragment;
import format.DeviceFilesShadow;
import inboxmvp.InboxListPresenter;
import navigation.FragmentFinder;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class InboxFragmentTest {

    private static String unread() throws Exception {
        String url = System.getProperty("afs.domain") + "app/inbox/unread/count";
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void listLoadsOnePageAndOpeningAMessageMarksItRead() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
            LoginChecker.setLoggedIn(true);
            main.pushFragment(InboxFragment.newInstance());
            StartApp.settle();
            InboxFragment inbox = FragmentFinder.findFragment(activity.getSupportFragmentManager(), InboxFragment.class);
            InboxListPresenter presenter = (InboxListPresenter) inbox.presenter;
            assertEquals(3, inbox.adapter.getData().size());
            assertEquals(1, presenter.page);
            assertTrue(presenter.noMoreData);
            assertFalse(inbox.adapter.getData().get(0).isRead());
            assertTrue(unread().contains("\"unreadCount\":2"));
            assertEquals(2, inbox.totalCount);

            inbox.adapter.getOnItemClickListener().onItemClick(inbox.adapter, null, 0);
            StartApp.settle();
            assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), InboxDetailFragment.class));
            assertTrue(unread().contains("\"unreadCount\":1"));
            activity.onBackPressed();
            StartApp.settle();
            assertTrue(inbox.adapter.getData().get(0).isRead());
            assertEquals(1, inbox.totalCount);
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
