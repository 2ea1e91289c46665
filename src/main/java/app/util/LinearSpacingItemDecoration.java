/*
 * Adds spacing around RecyclerView items. With includeEdge, every item gets left, right and bottom
 * spacing, and the first item also gets top spacing, whatever the orientation. Without
 * includeEdge, a horizontal list gives every item right spacing, and a vertical list gives every
 * item bottom spacing plus top spacing on the first.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int orientation;

    public LinearSpacingItemDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();
        // Starting from zero means an orientation value other than HORIZONTAL or VERTICAL gets no
        // spacing at all.
        outRect.set(0, 0, 0, 0);
        // A view with no adapter position reports NO_POSITION and counts as not first.
        boolean firstItem = parent.getChildAdapterPosition(view) == 0;

        if (includeEdge) {
            if (firstItem) { // top edge
                outRect.set(0, spacing, 0, spacing);
            } else {
                outRect.set(0, 0, 0, spacing); // item bottom
            }
            outRect.left = spacing;
            outRect.right = spacing;

        } else { // spacing between items only
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.set(0, 0, spacing, 0);
            } else if (orientation == RecyclerView.VERTICAL) {
                if (firstItem) { // top edge
                    outRect.set(0, spacing, 0, 0);
                }
                outRect.bottom = spacing; // item bottom
            }
        }
    }
}
