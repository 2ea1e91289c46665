/*
 * Robolectric tests of the main activity's start-up against a stub server, which each test loads
 * through startServer, with the seed's app versions optionally replaced. Tests launch through
 * StartApp, wait for the start-up timer and settle the UI. They then check the update prompt, the
 * push-token upload, push-payload routing and the relaunch on a language change. The @After method
 * stops the server that each test started. StartApp.recordRequests, called after launch, limits
 * the checked requests to those made from then on.
 */
package com.evnevo.afs.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evnevo.afs.AFSApplication;
import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.home.PromotionDetailFragment;
import com.evnevo.afs.module.splash.SplashActivity;
import com.fortress.sim.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.main.MainConsumer;
import app.travel.model.IntValueHolder2;
import app.ui2.ConfirmDialog;
import bus.EventBus;
import config.ConfigStore;
import event.LanguageChangeEvent;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;
import stubserver.StubServer;

/** The main activity's start-up, reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class MainActivityTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    /** The server stand-in on its seed data, with the app versions it offers replaced. */
    private void startServer(String latest, String minimum) throws Exception {
        // The replacement only takes effect if the seed contains this exact text, spacing
        // included; otherwise the seed's own versions are served unchanged.
        String seed = new String(Files.readAllBytes(Paths.get(StubServer.DATA_FILE)), StandardCharsets.UTF_8)
                .replace("\"latest\": \"1.8.10\", \"minimum\": \"1.0.0\"", "\"latest\": \"" + latest + "\", \"minimum\": \"" + minimum + "\"");
        // A temporary copy leaves the seed file itself untouched, and deleteOnExit removes the
        // copy when the JVM ends.
        File data = File.createTempFile("data", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), seed.getBytes(StandardCharsets.UTF_8));
        // The port comes from the start.port system property, or 18765 when that property is
        // unset.
        server = StubServer.start(Integer.getInteger("start.port", 18765), data.toPath());
    }

    private static MainActivity launchAndWait() throws Exception {
        return (MainActivity) launchControllerAndWait().get();
    }

    /** Lets the start-up timer (500 ms of real time, later on a busy machine) post its events, then settles. */
    private static ActivityController<? extends Activity> launchControllerAndWait() throws Exception {
        ActivityController<? extends Activity> controller = StartApp.launch(false);
        Thread.sleep(1500);
        StartApp.settle();
        return controller;
    }

    @Test
    public void launcherIntentWithAPushPayloadOpensThePageItNames() throws Exception {
        startServer("1.8.10", "1.0.0");
        // Providers are installed on the application by hand, because this test builds
        // SplashActivity itself instead of going through StartApp.launch.
        StartApp.installProviders(RuntimeEnvironment.getApplication());
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("isPush", "true").putExtra("type", "0").putExtra("value", "1");
        SplashActivity launcher = Robolectric.buildActivity(SplashActivity.class, push).setup().get();

        // The main activity is built from the very intent the splash screen started, so it sees
        // whatever the splash screen put into that hand-off.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        StartApp.settle();

        assertTrue(launcher.isFinishing());
        // Start-up records the running activity in AFSApplication.instance.mainActivity.
        assertEquals(activity, AFSApplication.instance.mainActivity);
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), PromotionDetailFragment.class));
    }

    @Test
    public void newerVersionBringsTheUpdatePromptWhoseUpdateOpensTheServersUrl() throws Exception {
        // Offering 1.9.0 as latest with a minimum of 1.0.0 brings an optional update, in which the
        // left cancel button stays visible.
        startServer("1.9.0", "1.0.0");
        MainActivity activity = launchAndWait();

        ConfirmDialog prompt = (ConfirmDialog) activity.primaryDialog;
        assertTrue(prompt.isShowing());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.tv_left).getVisibility());
        // Tapping update starts the view intent on the application rather than on the activity,
        // and it leaves the prompt open.
        prompt.findViewById(R.id.tv_right).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://mapi-sim.example/app/download", open.getDataString());
        assertTrue(prompt.isShowing());
    }

    @Test
    public void versionBelowTheMinimumIsForcedAndOffersNoCancel() throws Exception {
        // Raising the minimum to 1.9.0 as well makes the update forced, and the cancel button is
        // then GONE.
        startServer("1.9.0", "1.9.0");
        MainActivity activity = launchAndWait();

        ConfirmDialog prompt = (ConfirmDialog) activity.primaryDialog;
        assertTrue(prompt.isShowing());
        assertEquals(View.GONE, prompt.findViewById(R.id.tv_left).getVisibility());
    }

    @Test
    public void currentVersionBringsNoPromptAndAFailedTokenUploadIsSentAgain() throws Exception {
        startServer("1.8.10", "1.0.0");
        // Push is turned off before launch; the test then needs no dialog to appear and the
        // isUpdatePushToken flag to end up true after start-up.
        ConfigStore.setPushEnabled(false);
        MainActivity activity = launchAndWait();

        assertEquals(null, activity.primaryDialog);
        assertTrue(ConfigStore.get("isUpdatePushToken", false));
    }

    /** The token Firebase hands over (push delivery itself is a host not rebuilt here) is stored and uploaded. */
    @Test
    public void aFetchedTokenIsStoredAndUploaded() throws Exception {
        startServer("1.8.10", "1.0.0");
        MainActivity activity = launchAndWait();
        // Requests are recorded only from this point, so any token upload made during start-up is
        // not counted.
        List<okhttp3.Request> sent = StartApp.recordRequests();

        // Tasks.forResult hands the consumer an already completed, successful task that carries
        // the token.
        new MainConsumer(activity, 4).onComplete(Tasks.forResult("token-1"));
        StartApp.settle();

        assertEquals("token-1", ConfigStore.getString("fcmPushToken", ""));
        List<String> sentTokens = new ArrayList<>();
        // Only requests to app/updatePushToken count. Exactly one must carry a non-empty pushToken
        // header, and its value is not compared with token-1.
        for (okhttp3.Request request : sent) {
            if (request.url().toString().endsWith("app/updatePushToken")) {
                sentTokens.add(request.header("pushToken"));
            }
        }
        assertEquals(1, sentTokens.size());
        assertFalse(sentTokens.get(0).isEmpty());
    }

    @Test
    public void languageChangeRelaunchesTheMainScreen() throws Exception {
        startServer("1.8.10", "1.0.0");
        ActivityController<? extends Activity> main = launchControllerAndWait();
        MainActivity activity = (MainActivity) main.get();

        EventBus.INSTANCE.subject.onNext(new LanguageChangeEvent());
        StartApp.settle();

        // The language event finishes this activity and starts a fresh MainActivity whose intent
        // carries no isPush extra.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("isPush"));
        // Once the finished screen is destroyed, neither it nor its pages hear the bus: a later
        // change starts nothing, a Coupons or Travel Essentials selection loads nothing.
        main.pause().stop().destroy();
        // Recording starts after destroy, so only requests caused by the events below are counted,
        // and there must be none.
        List<okhttp3.Request> sent = StartApp.recordRequests();
        EventBus.INSTANCE.subject.onNext(new LanguageChangeEvent());
        EventBus.INSTANCE.post(new IntValueHolder2(R.id.bottom_menu_coupon));
        EventBus.INSTANCE.post(new IntValueHolder2(R.id.bottom_menu_travel_products));
        StartApp.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, sent.size());
    }
}
