/*
 * Runs the whole app start in one Robolectric test and saves a PNG of the resulting screen, with
 * static helpers that other tests reuse. launch resets process-wide state (the event bus subject,
 * the pending version-check flag, the device files) and creates the manifest's content providers.
 * It then sets up the launcher activity and, if that started another, the activity it asked for.
 * settle pumps the main looper until HTTP traffic stops. changeClient swaps the API client's
 * OkHttp client by reflection, which recordRequests and holdFirstAnswer build on, and screen
 * composites the window and any showing dialog into a Bitmap.
 */
package com.evnevo.afs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.app.base.net.BaseApiClient;
import com.evnevo.afs.net.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import bus.EventBus;
import format.DeviceFilesShadow;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;

/**
 * The start command: brings up the app from its launcher activity (read from the manifest) under
 * Robolectric, follows it on to the main activity it hands over to, and writes a PNG of what it shows.
 *
 *   mvn -B test -Dtest=StartApp [-Dstart.png=target/screens/start.png] [-Dstart.rooted=true]
 *       [-Dstart.server=<class with a static start(int port)>] [-Dstart.port=18765]
 *
 * Server hook: before the app starts, startServer() starts the server stand-in (the class named
 * by start.server, default stubserver.StubServer, through its static start(int port) on
 * start.port, default 18765); when no such class is on the class path the app starts without it.
 * start.rooted=true starts on a device with an su file (the app then shows its rooted-device
 * notice).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format", qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Starts the server stand-in when it is on the class path: start.server names its class
     * (default stubserver.StubServer), whose static start(int port) runs on start.port (default
     * 18765, the port the build points the app's API hosts at).
     */
    public static Object startServer() throws Exception {
        // System properties choose the class and port; Integer.getInteger falls back to 18765 when
        // start.port is unset or not a number.
        String name = System.getProperty("start.server", "stubserver.StubServer");
        int port = Integer.getInteger("start.port", 18765);
        try {
            // Reflection keeps this class free of a compile-time dependency on the server; the
            // static start is invoked with a null receiver, and its result is kept for the later
            // stop call.
            Object server = Class.forName(name).getMethod("start", int.class).invoke(null, port);
            System.out.println("StartApp: started " + name + " on port " + port);
            return server;
        } catch (ClassNotFoundException e) {
            System.out.println("StartApp: no server stand-in (" + name + ") on the class path");
            return null;
        }
    }

    /**
     * Creates the content providers the manifest declares, as Android does when the app's process
     * starts (Robolectric leaves this out): FirebaseInitProvider then starts the default FirebaseApp
     * from the google-services values, which MainActivity's FirebaseMessaging needs.
     */
    @SuppressWarnings("unchecked")
    public static void installProviders(Application app) throws Exception {
        // GET_META_DATA makes each ProviderInfo carry its meta-data, which create receives with
        // it.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            // Each provider is built from its declared class name and created with its own
            // ProviderInfo, so its authority and meta-data match the manifest.
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** The activity that takes the intent: its component, else the one the manifest names for it (the launcher). */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> launcher(Application app, Intent main) throws ClassNotFoundException {
        // An explicit component wins, as in an intent the launcher started for the next activity.
        if (main.getComponent() != null) {
            return (Class<? extends Activity>) Class.forName(main.getComponent().getClassName());
        }
        // The shadow package manager resolves from the manifest, and the first match is taken.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest has no launcher activity");
        }
        return (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
    }

    /**
     * Starts the app from its launcher as a user does (the server stand-in started before): the
     * manifest's content providers, the launcher activity (read from the manifest) on a device with
     * or without an su file, then the activity it hands its intent on to (MainActivity, through
     * relaunch), built with that intent; the screen settles. Returns the controller of the activity
     * that shows: the launcher itself when it hands on to none (the rooted-device notice).
     */
    public static ActivityController<? extends Activity> launch(boolean rooted) throws Exception {
        // A new process starts with a new event bus: pages of earlier runs in this JVM hear no more.
        Field subject = EventBus.class.getDeclaredField("subject");
        subject.setAccessible(true);
        // The new subject is serialized, so posts from OkHttp threads and from the main thread are
        // delivered one at a time.
        subject.set(EventBus.instance, PublishSubject.create().toSerialized());
        // and with no version check in flight (one an earlier run left unanswered would drop this run's)
        app.main.MainPresenter.isUpdatingVersion = false;
        // Sets up the device files before any app code runs, so a check for an su file sees the
        // chosen state.
        DeviceFilesShadow.makeDevice(rooted);
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        // Setting the package keeps resolution to this app's own launcher.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // setup() runs create, start, post-create, resume and visible, so the launcher has already
        // done its start work and may have started an activity.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher(app, main), main).setup();
        // Robolectric records started activities instead of launching them; the next recorded one
        // is read here.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        if (next != null) {
            // The launcher's lifecycle ends before the next activity is built from the recorded
            // intent, which keeps that intent's extras.
            controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(launcher(app, next), next).setup();
        }
        settle();
        return controller;
    }

    /** From now on, each request the app sends is added to the list returned (on OkHttp's threads). */
    public static List<okhttp3.Request> recordRequests() throws Exception {
        // Synchronized, because the interceptor adds from OkHttp's dispatcher threads while the
        // test reads the list.
        List<okhttp3.Request> sent = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        changeClient(builder -> builder.addInterceptor(chain -> {
            // The request is recorded before proceeding, so one that then fails is still listed.
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }));
        return sent;
    }

    /**
     * Until the app's next start, the first request the app sends to heldUrl is answered only once a
     * request to untilUrl has been answered (or after 3 s), so its answer comes after that one. The
     * latch returned opens when untilUrl's answer has come.
     */
    public static java.util.concurrent.CountDownLatch holdFirstAnswer(String heldUrl, String untilUrl) throws Exception {
        // Copy-on-write, because the listener factory adds calls from the threads that create them
        // while interceptors read the list.
        List<okhttp3.Call> held = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        changeClient(builder -> builder.eventListenerFactory(call -> {
            // A prefix match, so a URL with extra path or a query string still counts.
            if (call.request().url().toString().startsWith(heldUrl)) {
                held.add(call); // in the order the app sends them
            }
            return okhttp3.EventListener.NONE;
        }).addInterceptor(chain -> {
            // Only the first held call waits; later calls to heldUrl and all other calls pass
            // straight through.
            if (!held.isEmpty() && chain.call() == held.get(0)) {
                try {
                    // Waits up to 3 s for the answer to untilUrl, then 300 ms more, so that answer
                    // is handled first.
                    answered.await(3, java.util.concurrent.TimeUnit.SECONDS);
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // An interrupt is turned into an IOException, which OkHttp reports to the app
                    // as a failed call.
                    throw new java.io.IOException(e);
                }
            }
            okhttp3.Response response = chain.proceed(chain.request());
            // Counts down only once a response has come; if the request to untilUrl throws from
            // proceed, the latch stays closed and the held call waits the full 3 s.
            if (chain.request().url().toString().startsWith(untilUrl)) {
                answered.countDown();
            }
            return response;
        }));
        return answered;
    }

    /** Until the app builds its client again (its next start), requests go through the client so changed. */
    public static void changeClient(java.util.function.UnaryOperator<OkHttpClient.Builder> change) throws Exception {
        Field field = BaseApiClient.class.getDeclaredField("client");
        field.setAccessible(true);
        // The field is declared on BaseApiClient, so it is looked up there and read from the
        // ApiClient instance.
        OkHttpClient http = (OkHttpClient) field.get(ApiClient.getApiClient());
        // newBuilder copies the existing configuration, so a change only adds to it.
        field.set(ApiClient.getApiClient(), change.apply(http.newBuilder()).build());
    }

    /** The activity window with the dialog on top (dimmed behind it), if one shows. */
    public static Bitmap screen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Only the most recent dialog is drawn; an older one still showing beneath it is left out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Translucent black (alpha 110 of 255) dims the window behind the dialog.
            canvas.drawColor(Color.argb(110, 0, 0, 0));
            View dialogView = dialog.getWindow().getDecorView();
            // A dialog window that was never laid out has width 0, so it is measured with the
            // window size as its maximum and laid out at its own size.
            if (dialogView.getWidth() == 0) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST);
                dialogView.measure(widthSpec, heightSpec);
                dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            }
            canvas.save();
            // Centres the dialog: a 600 px wide dialog in a 720 px window is shifted 60 px to the
            // right.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /**
     * Lets the screen settle: the server's answers arrive on OkHttp's threads and are posted to the
     * main looper, so the looper runs (3 s of its clock, for the pages' delayed posts) until no
     * request is in flight any more (at most 10 s of real time).
     */
    public static void settle() throws Exception {
        Field client = BaseApiClient.class.getDeclaredField("client");
        client.setAccessible(true);
        // A real-time cap, so a request that never ends cannot hold the test forever.
        long deadline = System.currentTimeMillis() + 10_000;
        for (int i = 0; ; i++) {
            // Each pass advances the looper clock by 100 ms and runs whatever became due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            OkHttpClient http = (OkHttpClient) client.get(ApiClient.getApiClient());
            // The client is read anew on each pass, since changeClient or a new start may have
            // replaced it.
            boolean busy = http != null && http.dispatcher().runningCallsCount() > 0;
            // At least 30 passes (3 s of looper time) run before it may stop, and then only with
            // no call running and nothing due on the looper; the deadline ends it regardless.
            if ((i >= 30 && !busy && shadowOf(Looper.getMainLooper()).isIdle()) || System.currentTimeMillis() > deadline) {
                return;
            }
            // A short real-time sleep lets OkHttp threads finish and post their results, and it is
            // longer while calls are still running.
            Thread.sleep(busy ? 20 : 1);
        }
    }

    @Test
    public void start() throws Exception {
        Object server = startServer();
        // Boolean.getBoolean is true only when start.rooted is the text true.
        Activity activity = launch(Boolean.getBoolean("start.rooted")).get();

        File png = new File(System.getProperty("start.png", "target/screens/start.png"));
        // The absolute path gives a bare file name a parent directory to create, since its
        // relative File has no parent.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Bitmap.compress ignores the quality value for PNG, which is lossless.
            screen(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: " + activity.getClass().getName() + " -> " + png.getAbsolutePath());
        if (server != null) {
            // The server's own stop is called by reflection; there is nothing to stop when its
            // class was not found.
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
