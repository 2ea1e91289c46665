/*
 * Supplies per-item offsets to a RecyclerView. The constructor converts dp to pixels once, and the
 * layout calls getItemOffsets for each child to place the gap above an item in vertical lists or
 * before it in horizontal ones.
 */
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps around a list's items, given in dp: left and right insets on every item and a gap between
 * items along the list (orientation 1 = vertical, 0 = horizontal); the first spanCount items get
 * no leading gap.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int left;
    public final int right;
    public final int spacing;
    public final int orientation;
    public final int spanCount;

    public SpacingItemDecoration(Context context, int leftDp, int rightDp, float spacingDp, int orientation, int spanCount) {
        this.left = toPx(context, leftDp);
        this.right = toPx(context, rightDp);
        this.spacing = toPx(context, spacingDp);
        this.orientation = orientation;
        // Clamped so that a spanCount of 0 or less still leaves the first item without a gap.
        this.spanCount = Math.max(1, spanCount);
    }

    private static int toPx(Context context, float dp) {
        // The float result is truncated: 3dp at density 1.5 is 4.5px and becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 2, positions 0 and 1 get 0 and position 2 gets spacing. A child with no
        // adapter position (-1) also gets 0.
        int gap = position >= spanCount ? spacing : 0;
        if (orientation == 1) {
            outRect.set(left, gap, right, 0);
        } else {
            outRect.set(gap + left, 0, right, 0);
        }
    }
}
