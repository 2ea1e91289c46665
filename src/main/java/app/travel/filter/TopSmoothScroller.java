package app.travel.filter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The fragment argument is unused.
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(BrandFilterFragment fragment, Context context) {
        super(context);
    }

    // Aligns the target item with the start of the list.
    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
