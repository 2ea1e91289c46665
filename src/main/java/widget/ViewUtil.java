/*
 * Classifies a view, by its type alone, as one that scrolls its own content.
 */
package widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public class ViewUtil {
    /**
     * True for views that scroll their own content vertically (lists, scroll views, web views,
     * nested-scrolling views); the touch search stops at them instead of descending.
     */
    public static boolean isScrollable(View view) {
        // Checks the class only, not whether the content currently overflows. A RecyclerView
        // passes through ScrollingView and NestedScrollingChild.
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof WebView
                || view instanceof ScrollingView
                || view instanceof NestedScrollingChild;
    }
}
