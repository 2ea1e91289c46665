/*
 * Checks that a header wrapped in NestedScrollAwareView and placed as a SmartRefreshLayout's
 * footer receives each footer state in its header form. A real upward drag triggers load more. The
 * wrapped BallPulseHeader records every new state it is handed, and the test expects Refreshing
 * among them but never Loading, while the layout itself reports Loading. It also checks that
 * starting the animation reached the wrapped header.
 */
package app.refresh.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import header.BallPulseHeader;
import ui.scroll.NestedScrollAwareView;

// A plain Application: these tests need no app start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshComponentWrapperTest {
    @Test
    public void footerWrapperHandsItsHeaderTheHeaderFormOfEachState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<RefreshState> seen = new ArrayList<>();
        BallPulseHeader wrapped = new BallPulseHeader(activity) {
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Records only the new state of each change, so the list shows what the wrapper
                // passed on.
                seen.add(newState);
            }
        };
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        // The plain View is the content; the wrapper, added after it, takes the footer's place.
        layout.addView(new View(activity));
        layout.addView(new NestedScrollAwareView(wrapped));
        activity.setContentView(layout);
        int[] loads = {0};
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loads[0]++;
            }
        });
        // Runs the queued main-thread work so the layout is measured and laid out before any touch
        // arrives.
        shadowOf(Looper.getMainLooper()).idle();

        long t = SystemClock.uptimeMillis();
        // A drag from y 500 up to y 100 in eight 50-pixel moves pulls the footer far enough to
        // start exactly one load.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 500, 0));
        for (int y = 450; y >= 100; y -= 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 100, 0));

        assertEquals(1, loads[0]);
        assertEquals(RefreshState.Loading, layout.getState());
        // The layout is in Loading, yet the wrapped header saw Refreshing and never Loading.
        assertTrue(seen.contains(RefreshState.Refreshing));
        assertFalse(seen.contains(RefreshState.Loading));
        // onStartAnimator reached the wrapped header through the wrapper
        assertTrue(wrapped.mAnimatingSpinner);
    }
}
