/*
 * Builds SplashActivity under Robolectric, with DeviceFilesShadow setting up the device before
 * launch. On a normal device the splash forwards its launch intent's extras to MainActivity and
 * finishes without attaching MainFragment or showing a dialog. On a rooted device it shows a
 * dialog that back cannot dismiss; confirming closes the dialog and finishes the splash without
 * starting anything.
 */
package com.evnevo.afs.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.main.MainFragment;
import com.evnevo.afs.module.main.MainActivity;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class SplashActivityTest {

    @Test
    public void launcherHandsItsOwnIntentOnToTheMainScreenAndLeaves() throws Exception {
        // With false the device is set up the way the first test expects: no notice, and straight
        // on to the main screen.
        DeviceFilesShadow.makeDevice(false);
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("isPush", "true");

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Idling the main looper runs work the splash posted, such as starting MainActivity.
        shadowOf(Looper.getMainLooper()).idle();

        // No application override is given, so the manifest's AFSApplication is the one created.
        assertTrue(activity.getApplication() instanceof com.evnevo.afs.AFSApplication);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The isPush extra is carried over unchanged from the launch intent.
        assertEquals("true", next.getStringExtra("isPush"));
        assertTrue(activity.isFinishing());
        // MainFragment is never attached to the splash's own fragment manager.
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rootedDeviceGetsANoticeThatOnlyConfirmCloses() throws Exception {
        DeviceFilesShadow.makeDevice(true);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The notice is already showing after setup, without idling the looper.
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class));
        // Back leaves the dialog up, so confirm is the only way to close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_right).performClick();
        // Confirming starts no activity; the splash simply finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
