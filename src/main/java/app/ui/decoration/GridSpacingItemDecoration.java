/*
 * Item offsets that split each row's total horizontal gap equally among its cells, so every cell
 * gets the same width.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: horizontalSpacing between columns, verticalSpacing
 * between rows and, with includeEdge, edgeSpacing at the left and right edges and verticalSpacing
 * above the first row. Every cell keeps the same width.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int edgeSpacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, int edgeSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        // Without includeEdge the edge spacing is forced to 0, so the outer columns touch the
        // list's sides.
        this.edgeSpacing = includeEdge ? edgeSpacing : 0;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (NO_POSITION, -1) gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gets the same share of the row's gaps: left(i) = edge + i * (gap - share).
        float share = (2f * edgeSpacing + (spanCount - 1) * horizontalSpacing) / spanCount;
        float left = edgeSpacing + column * (horizontalSpacing - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);
        // Column and first row come from the position alone, so every item is taken to fill one
        // span. Only the first row gets top spacing, and only with includeEdge, while every row
        // gets bottom spacing.
        outRect.top = includeEdge && position < spanCount ? verticalSpacing : 0;
        outRect.bottom = verticalSpacing;
    }
}
