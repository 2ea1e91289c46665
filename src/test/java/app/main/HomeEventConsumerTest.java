/*
 * Checks how the app reacts to failed requests. Each test launches the app on the normal server,
 * stops that server, and then either leaves the port empty or binds a second HTTP server there.
 * The second server answers every call with a chosen status code in the JSON body. A tab click
 * then makes requests, and the test checks the page, popup, dialog or login state that follows for
 * maintenance (200023), a bad uid (200027), a restart-login code (200001) and no network.
 */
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
import com.evnevo.afs.module.sim.MyTravelContract$IPresenter;
import com.evnevo.afs.module.sim.MyTravelFragment;
import com.evnevo.afs.module.sim.MyTravelTest;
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
import badge.BadgeView;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;

/** The app-wide handler of failed requests, reached by a tab click once the app runs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class HomeEventConsumerTest {
    /**
     * Holds the normal server only while the app is launching; startThenFail sets it back to null
     * once that server is stopped.
     */
    private Object server;
    /**
     * Holds the failing server only when a code was given; it stays null for the
     * unreachable-server case.
     */
    private HttpServer failing;

    private MainActivity startThenFail(String code) throws Exception {
        return startThenFail(code, false);
    }

    /** Starts the app on the server stand-in (a SIM registered, if asked), then stops it (and answers code to every call, if given). */
    private MainActivity startThenFail(String code, boolean registered) throws Exception {
        server = StartApp.startServer();
        MainActivity activity = (MainActivity) StartApp.launch(false).get();
        StartApp.settle();
        if (registered) {
            MyTravelTest.registerSim(activity);
        }
        // Stops the normal server and clears the field so that stop() in @After does not stop it
        // twice.
        server.getClass().getMethod("stop").invoke(server);
        server = null;
        if (code != null) {
            // Binds the same port as the normal server (start.port, 18765 if unset), so the app's
            // existing base URL now reaches this server.
            failing = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("start.port", 18765)), 0);
            failing.createContext("/", exchange -> {
                // Paths ending in system_maintenance always get code "0", so only the other calls
                // report the chosen code.
                String status = exchange.getRequestURI().getPath().endsWith("system_maintenance") ? "0" : code;
                // With code 200023, for example, the body is
                // {"data":null,"status":{"code":"200023","message":"failed 200023"}}. The HTTP
                // status is always 200, so the failure appears only in the JSON status code.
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
        // 200023 from the destination tab's request must open the maintenance page.
        MainActivity activity = startThenFail("200023");
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MaintenanceFragment.class));
    }

    @Test
    public void noNetworkOpensTheNetworkPageAndAnUnreachableServerShowsTheNetworkErrorPopup() throws Exception {
        // A null code leaves nothing listening on the port, so the request cannot connect and the
        // network-error popup is shown.
        MainActivity activity = startThenFail(null);
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        assertTrue(activity.tipPopup.isShowing());
        assertEquals(activity.getString(R.string.network_connection_error_title), activity.tipPopup.title.getText().toString());

        // With the active network cleared, the next tab click must open the no-network page.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.bottom_menu_travel_products).performClick();
        StartApp.settle();
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), NetworkFragment.class));
    }

    @Test
    public void unlawfulUidEndsTheSessionBehindAConfirmDialog() throws Exception {
        MainActivity activity = startThenFail("200027");
        // The user is marked logged in only after launch, so the 200027 reply is what logs the
        // user out here.
        LoginChecker.setLoggedIn(true);
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        assertFalse(LoginChecker.isLoggedIn());
        assertTrue(activity.secondaryDialog.isShowing());
    }

    /** After a forced logout (200027, OK) My Account has no count and My SIM no mobile number. */
    @Test
    public void forcedLogoutLeavesNoCountNorMobileNumber() throws Exception {
        // A SIM with mobile number 51234567 is registered while the normal server is still up, so
        // the checks below have a number and a count to lose.
        MainActivity activity = startThenFail("200027", true);
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        // tv_right is the dialog's confirm button; pressing it finishes the forced logout.
        activity.secondaryDialog.findViewById(R.id.tv_right).performClick();
        StartApp.settle();
        MainFragment main = FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class);
        // The My Account badge must show zero.
        assertEquals(0, ((BadgeView) main.menuActions.get(R.id.bottom_menu_my_account)).number);
        activity.findViewById(R.id.bottom_menu_my_account).performClick();
        StartApp.settle();
        MyTravelFragment myTravel = FragmentFinder.find(main.getChildFragmentManager(), MyTravelFragment.class);
        // The presenter's mobile number text must no longer include the number registered above.
        assertFalse(((MyTravelContract$IPresenter) myTravel.presenter).mobileNumberText.get().contains("51234567"));
    }

    /** 200001 from any call reaches the main activity's bus listener, which shows its popup. */
    @Test
    public void restartLoginCodeShowsThePopupOfTheMainScreen() throws Exception {
        MainActivity activity = startThenFail("200001");
        activity.findViewById(R.id.bottom_menu_destination).performClick();
        StartApp.settle();
        // The popup is taken as the application's most recent popup window, which must be a
        // ConfirmPopup.
        ConfirmPopup popup = (ConfirmPopup) shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(activity.isErrorDialogShown);
    }
}
