package com.evnevo.afs.module.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.main.MainFragment;
import format.DeviceFilesShadow;
import navigation.FragmentFinder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class SplashActivityTest {

    @Test
    public void launcherComesUpWithTheMainScreen() throws Exception {
        DeviceFilesShadow.makeDevice(false);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getApplication() instanceof com.evnevo.afs.AFSApplication);
        assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rootedDeviceGetsANoticeThatOnlyConfirmCloses() throws Exception {
        DeviceFilesShadow.makeDevice(true);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        assertNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), MainFragment.class));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_right).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
