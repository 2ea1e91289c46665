/*
 * Checks that the register form's scan icon, once the camera permission is already granted, opens
 * ScanFragment, with its title bar drawn over the camera preview. The tap is sent as a real touch
 * at the icon's window position, so the view has to be laid out and able to take hits. The server
 * is stopped in a finally block even when an assertion fails.
 */
package com.evnevo.afs.module.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.RegisterBinding;
import app.databinding.ScannerBinding;
import app.scan.ScanFragment;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;
import widget.TitleBar;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class RegisterScanTest {

    /** A tap on the scan icon asks for the camera; once it is granted the scanner page opens, its titled bar over the preview. */
    @Test
    public void grantedCameraOpensTheScanner() throws Exception {
        Object server = StartApp.startServer();
        try {
            // Granting before launch means the permission check passes and the app need not show a
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            // The coupon tab shows RegisterFragment.
            activity.findViewById(R.id.bottom_menu_coupon).performClick();
            StartApp.settle();
            RegisterFragment register = FragmentFinder.findFragment(activity.getSupportFragmentManager(), RegisterFragment.class);
            // A finger's tap at the icon's centre, through the window (a 0x0 icon takes none).
            View icon = ((RegisterBinding) register.binding).scanIcon;
            int[] at = new int[2];
            // Window coordinates are what the activity's touch dispatch expects.
            icon.getLocationInWindow(at);
            float x = at[0] + icon.getWidth() / 2f;
            float y = at[1] + icon.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // Down and up at the same point 50 ms apart count as a tap rather than a long press.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            StartApp.settle();
            ScanFragment scan = FragmentFinder.findFragment(activity.getSupportFragmentManager(), ScanFragment.class);
            assertNotNull(scan);
            // The title bar is found in the scanner page's own view tree.
            TitleBar bar = scan.findView(R.id.custom_title_bar);
            assertEquals("Scan ICCID", bar.titleTextView.getText().toString());
            int[] preview = new int[2];
            ((ScannerBinding) scan.binding).scanner.getLocationInWindow(preview);
            // The same array now takes the bar's window position, so the earlier icon position is
            // overwritten.
            bar.getLocationInWindow(at);
            assertTrue(preview[1] <= at[1]); // the transparent bar and its white icon lie over the preview
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
