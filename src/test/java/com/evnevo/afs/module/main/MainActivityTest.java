package com.evnevo.afs.module.main;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.home.PromotionDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import navigation.FragmentFinder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pushMessageOpensItsPromotion() throws Exception {
        Object server = StartApp.startServer();
        try {
            StartApp.installProviders(RuntimeEnvironment.getApplication());
            Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra("isPush", "true").putExtra("type", "0").putExtra("value", "1");

            MainActivity activity = Robolectric.buildActivity(MainActivity.class, push).setup().get();
            StartApp.settle();

            assertNotNull(FragmentFinder.findFragment(activity.getSupportFragmentManager(), PromotionDetailFragment.class));
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
