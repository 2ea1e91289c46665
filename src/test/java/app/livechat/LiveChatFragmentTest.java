/*
 * A Robolectric test that follows the live-chat entry point on the main screen. Clicking the
 * visible button opens a popup, confirming with its left button pushes the chat fragment, and the
 * fragment's WebView must load the chat URL. The server is started before the app launches and is
 * stopped in finally.
 */
package app.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.main.MainFragment;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class LiveChatFragmentTest {

    @Test
    public void liveChatButtonOpensTheServersChatPage() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
            // The button must already be visible right after launch, with no login step.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.live_chat).getVisibility());
            // The popup opens right away, with no settle() needed.
            activity.findViewById(R.id.live_chat).performClick();
            assertTrue(main.liveChatPopup.isShowing());
            // The left button confirms; a settle() afterwards lets the pushed LiveChatFragment
            // attach before it is looked up.
            main.liveChatPopup.leftButton.performClick();
            StartApp.settle();
            LiveChatFragment chat = FragmentFinder.findFragment(activity.getSupportFragmentManager(), LiveChatFragment.class);
            // Robolectric's WebView shadow records the last URL given to loadUrl, so this checks
            // the address the fragment asked for without loading any page.
            assertEquals("http://127.0.0.1/livechat", shadowOf(chat.webView).getLastLoadedUrl());
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
