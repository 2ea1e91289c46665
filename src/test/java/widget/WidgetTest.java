/*
 * Small UI helpers are tested under Robolectric with a plain Application: dp conversion at xhdpi,
 * the curve of ExpDecayInterpolator, the run-once and retry rules of DelayedRunnable, ScrollUtil's
 * search of a view tree under a touch point, and AppBarOffsetListener setting
 * ScrollLinkageHelper's top and bottom flags from the app bar's offset. Each test builds its own
 * views and objects.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.scroll.ScrollLinkageHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void densityDpToPx() {
        // xhdpi is density 2.0, so 3 dp becomes 6 px.
        assertEquals(6, DensityUtils.dpToPx(3));
        assertEquals(3, DensityUtils.dpToPx(1.4f));    // 2.8 rounds to 3
    }

    @Test
    public void expDecayRunsFromZeroToOneDecelerating() {
        ExpDecayInterpolator in = new ExpDecayInterpolator();
        // A delta of 0 demands exactly 0 at the start, while the end only has to be within 1e-5 of
        // 1.
        assertEquals(0f, in.getInterpolation(0f), 0f);
        assertEquals(1f, in.getInterpolation(1f), 1e-5f);
        float last = 0f;
        // Twenty even steps must each rise strictly, and the value at the halfway point must be
        // above 0.9, so most of the rise comes early.
        for (int i = 1; i <= 20; i++) {
            float v = in.getInterpolation(i / 20f);
            assertTrue(v > last);
            last = v;
        }
        assertTrue(in.getInterpolation(0.5f) > 0.9f);
    }

    @Test
    public void delayedRunnableRunsOnceAndRetriesAfterThrow() {
        int[] runs = {0};
        // run() is called directly, so only how many times the wrapped action runs is checked, not
        // any timing.
        DelayedRunnable once = new DelayedRunnable(() -> runs[0]++, 100);
        once.run();
        // A second run after a successful one must not run the action again.
        once.run();
        assertEquals(1, runs[0]);
        int[] tries = {0};
        DelayedRunnable failing = new DelayedRunnable(() -> {
            // The first try throws an Error, not an Exception; run() is called again below without
            // the test failing, so run must not let it escape.
            if (tries[0]++ == 0) throw new NoClassDefFoundError("x");
        }, 0);
        failing.run();
        failing.run();
        failing.run();
        // Three runs, two tries: the failed first try leaves the action to be run again, the
        // successful second ends it, and the third call does nothing.
        assertEquals(2, tries[0]);
    }

    @Test
    public void scrollTreeFollowsTouchedChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ScrollView scroll = new ScrollView(activity);
        View tall = new View(activity);
        // The child is 500 pixels tall inside a 100-pixel ScrollView, which gives up to 400 pixels
        // of scroll range.
        tall.setMinimumHeight(500);
        scroll.addView(tall, new FrameLayout.LayoutParams(200, 500));
        root.addView(scroll, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        // Measured and laid out by hand at 200 by 200, so positions are fixed without waiting for
        // a layout pass; the ScrollView takes y 0 to 100 of root.
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 200);
        // At 50 the ScrollView sits between its ends, with room to scroll both ways.
        scroll.scrollTo(0, 50);

        // (10, 10) lies inside the ScrollView; (10, 150) lies below it, in root's empty lower
        // half, and the two points give opposite answers to the upward check.
        PointF inScroll = new PointF(10, 10);
        assertFalse(ScrollUtil.canScrollUpInTree(root, inScroll));
        assertFalse(ScrollUtil.canScrollDownInTree(root, inScroll, true));
        // The search must leave the caller's PointF exactly as it was.
        assertEquals(new PointF(10, 10), inScroll);
        PointF below = new PointF(10, 150);
        assertTrue(ScrollUtil.canScrollUpInTree(root, below));
        assertFalse(ScrollUtil.canScrollDownInTree(root, below, false));
        // Below the ScrollView the downward answer follows the third argument: false gives false
        // and true gives true.
        assertTrue(ScrollUtil.canScrollDownInTree(root, below, true));

        scroll.scrollTo(0, 0);
        // At scroll 0 with the tag set, the upward check at the in-scroll point stays false; once
        // the ScrollView is GONE the same point gives true, so the child's visibility changes the
        // answer.
        scroll.setTag("fixed");
        assertFalse(ScrollUtil.canScrollUpInTree(root, inScroll));
        scroll.setVisibility(View.GONE);
        assertTrue(ScrollUtil.canScrollUpInTree(root, inScroll));
    }

    @Test
    public void appBarOffsetEnablesLinkageAtTheEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AppBarLayout requires a Material or AppCompat theme, hence the ContextThemeWrapper
        // around the activity.
        Context themed = new ContextThemeWrapper(activity, com.fortress.sim.R.style.Theme_MaterialComponents_Light);
        AppBarLayout bar = new AppBarLayout(themed);
        AppBarLayout.LayoutParams lp = new AppBarLayout.LayoutParams(200, 300);
        // With SCROLL set, the 300-pixel child can scroll away, so the bar's offsets run from 0
        // when expanded to -300 when collapsed.
        lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        bar.addView(new View(themed), lp);
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 300);
        // The helper is built on a bare view; only its topEnabled and bottomEnabled fields are
        // read. The expected pattern is bottom only at 0, neither in between, and top only at
        // -300.
        ScrollLinkageHelper helper = new ScrollLinkageHelper(new View(activity));
        AppBarOffsetListener listener = new AppBarOffsetListener(helper);
        listener.onOffsetChanged(bar, 0);            // expanded
        assertFalse(helper.topEnabled);
        assertTrue(helper.bottomEnabled);
        listener.onOffsetChanged(bar, -120);         // part way
        assertFalse(helper.topEnabled);
        assertFalse(helper.bottomEnabled);
        listener.onOffsetChanged(bar, -300);         // collapsed
        assertTrue(helper.topEnabled);
        assertFalse(helper.bottomEnabled);
    }
}
