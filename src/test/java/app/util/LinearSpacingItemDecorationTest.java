/*
 * Verifies the offsets LinearSpacingItemDecoration assigns to each child of a laid-out
 * RecyclerView, for vertical and horizontal lists, with and without spacing at the outer edges.
 * list() builds a real three-item list and lays it out at 400x400, so getChildAt returns attached
 * views with valid adapter positions. offsets() then asks the decoration for one child's Rect.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinearSpacingItemDecorationTest {

    /**
     * Each item is 50x50, so all three fit in 400 px and are attached as children 0 to 2.
     */
    private static RecyclerView list(int orientation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(50, 50));
                return new RecyclerView.ViewHolder(v) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
        });
        activity.setContentView(rv);
        // Measure and layout must run before getChildAt can return any view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 400);
        return rv;
    }

    private static Rect offsets(LinearSpacingItemDecoration d, RecyclerView rv, int child) {
        // Pre-filled with 9 on every side, so an assertion catches any side the decoration leaves
        // unset instead of writing 0.
        Rect r = new Rect(9, 9, 9, 9);
        d.getItemOffsets(r, rv.getChildAt(child), rv, new RecyclerView.State());
        return r;
    }

    @Test
    public void offsetsPerItemAndMode() {
        RecyclerView vertical = list(RecyclerView.VERTICAL);
        LinearSpacingItemDecoration edge = new LinearSpacingItemDecoration(8, RecyclerView.VERTICAL, true);
        // With edges on, the first item gets 8 on all four sides; later items get no top offset,
        // since the previous item's bottom already supplies that gap.
        assertEquals(new Rect(8, 8, 8, 8), offsets(edge, vertical, 0));
        assertEquals(new Rect(8, 0, 8, 8), offsets(edge, vertical, 1));
        LinearSpacingItemDecoration between = new LinearSpacingItemDecoration(8, RecyclerView.VERTICAL, false);
        // Without edges, left and right stay 0; the first item still gets top 8, and the last item
        // (child 2) gets only its bottom 8.
        assertEquals(new Rect(0, 8, 0, 8), offsets(between, vertical, 0));
        assertEquals(new Rect(0, 0, 0, 8), offsets(between, vertical, 2));
        RecyclerView horizontal = list(RecyclerView.HORIZONTAL);
        LinearSpacingItemDecoration row = new LinearSpacingItemDecoration(8, RecyclerView.HORIZONTAL, false);
        // Horizontally the spacing moves to the right side, and a single side is set without
        // edges.
        assertEquals(new Rect(0, 0, 8, 0), offsets(row, horizontal, 0));
    }
}
