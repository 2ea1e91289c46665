package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import account.LoginChecker;
import app.ui2.ConfirmPopup;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;

/** The app-wide handler of failed requests, reached by a tab click once the app runs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class HomeEventConsumerTest {
    private Object server;
    private HttpServer failing;

    /** Starts the app on the server stand-in, then stops it (and answers code to every call, if given). */
    private MainActivity startThenFail(String code) throws Exception {
        server = StartApp.startServer();
        MainActivity activity = (MainActivity) StartApp.launch(false).get();
        StartApp.settle();
        server.getClass().getMethod("stop").invoke(server);
        server = null;
        if (code != null) {
            failing = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("start.port", 18765)), 0);
            failing.createContext("/", exchange -> {
                String status = exchange.getRequestURI().getPath().endsWith("system_maintenance") ? "0" : code;
                byte[] body = ("{\"data\":null,\"status\":{\"code\":\"" + status + "\",\"message\":\"failed " + status + "\"}}").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            failing.start();
        }
        return activity;
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.getClass().getMethod("stop").invoke(server);
        }
        if (failing != null) {
            failing.stop(0);
        }
    }

    @Test
    public void maintenanceCodeOpensTheMaintenancePage() throws Exception {
        MainActivity activity = startThenFail("200023");
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MaintenanceFragment.class));
    }

    @Test
    public void noNetworkOpensTheNetworkPageAndAnUnreachableServerShowsTheNetworkErrorPopup() throws Exception {
        MainActivity activity = startThenFail(null);
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        assertTrue(activity.tipPopup.isShowing());
        assertEquals(activity.getString(R.string.network_connection_error_title), activity.tipPopup.title.getText().toString());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.bottom_menu_travel_products).performClick();
        StartApp.settle();
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), NetworkFragment.class));
    }

    @Test
    public void unlawfulUidEndsTheSessionBehindAConfirmDialog() throws Exception {
        MainActivity activity = startThenFail("200027");
        LoginChecker.setLoggedIn(true);
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        assertFalse(LoginChecker.isLoggedIn());
        assertTrue(activity.secondaryDialog.isShowing());
    }

    /** 200001 from any call reaches the main activity's bus listener, which shows its popup. */
    @Test
    public void restartLoginCodeShowsThePopupOfTheMainScreen() throws Exception {
        MainActivity activity = startThenFail("200001");
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        ConfirmPopup popup = (ConfirmPopup) shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(activity.isErrorDialogShown);
    }
}
