/*
 * Drives a minimal page activity built on BaseDialogActivity through Robolectric to check what the
 * base class guarantees. The layout from getLayoutId is placed into the shared root before
 * initView, initData and initListener run, in that order. A LanguageChangeEvent posted on the
 * app-wide bus reaches onEvent once the main looper idles. showAlert keeps at most one alert
 * dialog, and that dialog ignores back presses. PageActivity only records what the base calls, so
 * each test reads its recorded steps or counters after setup().
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bus.EventBus;
import event.LanguageChangeEvent;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogActivityTest {

    /** A page activity on the app's activity base, recording its hooks. */
    public static class PageActivity extends BaseDialogActivity {
        /**
         * Order in which the base called the init hooks; initView records whether main_container
         * could already be found, so "view:true" shows the layout was set before any hook ran.
         */
        public final List<String> steps = new ArrayList<>();
        /**
         * Counts onEvent calls; the language-change test expects exactly one for one posted event.
         */
        public int restarts;

        @Override
        public int getLayoutId() {
            return R.layout.activity_main;
        }

        @Override
        public void initView(Bundle bundle) {
            steps.add("view:" + (findViewById(R.id.main_container) != null));
        }

        @Override
        public void initData(Bundle bundle) {
            steps.add("data");
        }

        @Override
        public void initListener() {
            steps.add("listener");
        }

        @Override
        public void onEvent() {
            restarts++;
        }
    }

    @Test
    public void layoutGoesIntoTheCommonRootBeforeTheHooksRun() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();

        assertEquals(Arrays.asList("view:true", "data", "listener"), activity.steps);
        // contentView must be the very view with id main_container, not a wrapper around it.
        assertSame(activity.findViewById(R.id.main_container), activity.contentView);
    }

    @Test
    public void languageChangeOnTheBusReachesTheActivity() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();

        EventBus.instance.post(new LanguageChangeEvent());
        // Idling the main looper runs any delivery the bus queued there before the counter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.restarts);
    }

    @Test
    public void alertShowsOnlyWithAMessageStaysOnBackAndReplacesTheLastOne() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();

        // An empty title and message create no dialog at all, so the field stays null.
        activity.showAlert("", "");
        assertNull(activity.alertDialog);

        activity.showAlert("Title", "first");
        Dialog first = activity.alertDialog;
        // A back press must leave the alert on screen.
        first.onBackPressed();
        assertTrue(first.isShowing());

        activity.showAlert("Title", "second");
        // A new alert dismisses the previous one instead of stacking on top of it.
        assertFalse(first.isShowing());
        assertTrue(activity.alertDialog.isShowing());
        assertEquals("second", ((TextView) activity.alertDialog.findViewById(R.id.tv_tip)).getText().toString());

        // Its one button (the confirm side) closes it.
        activity.alertDialog.findViewById(R.id.tv_right).performClick();
        assertFalse(activity.alertDialog.isShowing());
    }
}
