package com.evnevo.afs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import format.DeviceFilesShadow;

/**
 * The start command: brings up the app from its launcher activity (read from the manifest) under
 * Robolectric and writes a PNG of what it shows.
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
        String name = System.getProperty("start.server", "stubserver.StubServer");
        int port = Integer.getInteger("start.port", 18765);
        try {
            Object server = Class.forName(name).getMethod("start", int.class).invoke(null, port);
            System.out.println("StartApp: started " + name + " on port " + port);
            return server;
        } catch (ClassNotFoundException e) {
            System.out.println("StartApp: no server stand-in (" + name + ") on the class path");
            return null;
        }
    }

    /** The activity the manifest marks as launcher. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> launcher(Application app, Intent main) throws ClassNotFoundException {
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest has no launcher activity");
        }
        return (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
    }

    /** The activity window with the dialog on top (dimmed behind it), if one shows. */
    public static Bitmap screen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(Color.argb(110, 0, 0, 0));
            View dialogView = dialog.getWindow().getDecorView();
            if (dialogView.getWidth() == 0) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST);
                dialogView.measure(widthSpec, heightSpec);
                dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            }
            canvas.save();
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /**
     * Lets the first screen come up: the server's answers arrive on OkHttp's threads and are
     * posted to the main looper, so the looper is run (clock and all) while real time passes.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void start() throws Exception {
        Object server = startServer();
        DeviceFilesShadow.makeDevice(Boolean.getBoolean("start.rooted"));
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(launcher(app, main), main).setup().get();
        settle();

        File png = new File(System.getProperty("start.png", "target/screens/start.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: " + activity.getClass().getName() + " -> " + png.getAbsolutePath());
        if (server != null) {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
