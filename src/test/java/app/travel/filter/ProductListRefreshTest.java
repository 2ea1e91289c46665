/*
 * Opens the first travel category through TravelProductsTest.openFirstCategory and pulls its
 * product list down by touch to check that it reloads. The drag starts 10 pixels below the list's
 * top in window coordinates, moves down 60 pixels ten times at 10 ms intervals, and lifts 600
 * pixels lower. The layout must be Refreshing right after the gesture, and after settle the list
 * holds the server's three products again.
 */
package app.travel.filter;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import format.DeviceFilesShadow;

/** A travel product list pulled down from its top reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class ProductListRefreshTest {

    @Test
    public void pullingTheListDownRefreshesIt() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            TravelCategoryDetailFragment detail = TravelProductsTest.openFirstCategory(activity);

            View list = detail.getView().findViewById(R.id.rv_products);
            int[] at = new int[2];
            // Window coordinates are used because the events are dispatched through the activity,
            // not to the list itself.
            list.getLocationInWindow(at);
            float x = at[0] + list.getWidth() / 2f;
            float y = at[1] + 10;
            long down = SystemClock.uptimeMillis();
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 10; step++) {
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y + step * 60, 0));
            }
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y + 600, 0));
            // Checked before settle, while the refresh is still under way.
            assertEquals(RefreshState.Refreshing, detail.binding.refreshLayout.getState());
            StartApp.settle();
            assertEquals(3, detail.productAdapter.getData().size());
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
