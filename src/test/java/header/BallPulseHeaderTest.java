/*
 * A SmartRefreshLayout is taken through a full pull-to-refresh with synthetic touch events, and
 * the header from RefreshHeaderFactory.INSTANCE is checked. The test expects one refresh callback,
 * then the Refreshing state with the header's spinner flag set, then, after finishRefresh and one
 * second of looper time, the flag cleared and the state back to None. The main looper is advanced
 * by hand, so posted layout and animation steps run only when the test idles it.
 */
package header;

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

import java.time.Duration;

import refresh.RefreshHeaderFactory;

// A plain Application: these tests need no app start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BallPulseHeaderTest {
    @Test
    public void pullDownRefreshesWithPulsingBallsUntilFinished() {
        // Static default, set before the layout is created and attached so its header comes from
        // this factory; the BallPulseHeader cast below relies on it.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory.INSTANCE);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        // A plain View as content cannot scroll vertically, so the downward drag goes to the
        // layout rather than to the content.
        layout.addView(new View(activity));
        activity.setContentView(layout);
        // A one-element array lets the anonymous listener increment a count that the test reads
        // afterwards.
        int[] refreshes = {0};
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Runs posted work such as the first layout pass, so the layout has a size and a header
        // before touches arrive.
        shadowOf(Looper.getMainLooper()).idle();

        long t = SystemClock.uptimeMillis();
        // Every event reuses the same down and event time; the moves go from y 100 to 500 in
        // 50-pixel steps, 400 pixels in all, which the test expects to pass the refresh trigger.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        for (int y = 150; y <= 500; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 500, 0));

        // mRefreshHeader is read directly; the cast fails if the factory built a different header
        // type.
        BallPulseHeader header = (BallPulseHeader) layout.mRefreshHeader;
        assertEquals(1, refreshes[0]);
        assertEquals(RefreshState.Refreshing, layout.getState());
        assertTrue(header.mAnimatingSpinner);

        layout.finishRefresh();
        // One second of looper time lets the finish animation and its posted steps complete before
        // the flag and state are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(header.mAnimatingSpinner);
        assertEquals(RefreshState.None, layout.getState());
    }
}
