/*
 * Tests, for a touch point, whether the view under it and its nested children are at a scroll
 * edge. The two tree methods descend from a view to the visible child under the point. They shift
 * the shared PointF into child coordinates using isPointInChild and restore it after each
 * recursive call, so the caller's point is unchanged on return.
 */
package widget;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

public class ScrollUtil {
    public static boolean canScrollDownInTree(View view, PointF point, boolean contentFull) {
        // A visible view that can still scroll in direction 1 ends the search with false.
        if (view.canScrollVertically(1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Descends only with a point and only into groups that ViewUtil.isScrollable does not
        // report. Children are tried in index order and the first hit decides.
        if (view instanceof ViewGroup && point != null && !ViewUtil.isScrollable(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF bias = new PointF();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (ScrollUtil.isPointInChild(viewGroup, childAt, point.x, point.y, bias)) {
                    // a child tagged "fixed" stops the search
                    if ("fixed".equals(childAt.getTag())) {
                        return false;
                    }
                    point.offset(bias.x, bias.y);
                    boolean scroll = canScrollDownInTree(childAt, point, contentFull);
                    point.offset(-bias.x, -bias.y);
                    return scroll;
                }
            }
        }
        // With no child hit, the answer is true when the content is full or this view can scroll
        // in direction -1.
        return contentFull || view.canScrollVertically(-1);
    }

    public static boolean canScrollUpInTree(View view, PointF point) {
        if (view.canScrollVertically(-1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && point != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF bias = new PointF();
            // Children are tried from the last index down, so the one drawn on top is hit first.
            // Unlike the down check, no isScrollable test limits the descent.
            int i = childCount - 1;
            while (true) {
                if (i >= 0) {
                    View childAt = viewGroup.getChildAt(i);
                    if (ScrollUtil.isPointInChild(viewGroup, childAt, point.x, point.y, bias)) {
                        if ("fixed".equals(childAt.getTag())) {
                            return false;
                        }
                        point.offset(bias.x, bias.y);
                        boolean scroll = canScrollUpInTree(childAt, point);
                        point.offset(-bias.x, -bias.y);
                        return scroll;
                    }
                    i--;
                } else {
                    break;
                }
            }
        }
        // A view with no hit child that cannot scroll in direction -1 reports true.
        return true;
    }

    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    public static boolean isPointInChild(View view, View view2, float ptX, float ptY, PointF bias) {
        if (view2.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Moves the parent-space point into the child's space by adding the parent's scroll and
        // subtracting the child's left and top. For example, point (100, 50), parent scrollY 20
        // and a child at left 10, top 60 give (90, 10).
        float[] point = {ptX, ptY};
        float offsetX = point[0];
        float scrollX = view.getScrollX();
        float left = view2.getLeft();
        point[0] = offsetX + (scrollX - left);
        float offsetY = point[1];
        float scrollY = view.getScrollY();
        float top = view2.getTop();
        point[1] = offsetY + (scrollY - top);
        // The point is inside when it falls within [0, width) and [0, height); a child that is not
        // VISIBLE is never hit.
        boolean inside = point[0] >= 0.0f && point[1] >= 0.0f && point[0] < ((float) view2.getWidth()) && point[1] < ((float) view2.getHeight());
        if (inside) {
            // bias is written only on a hit, here (-10, -40), so callers offset by it and then by
            // its negation.
            bias.set(point[0] - ptX, point[1] - ptY);
        }
        return inside;
    }

}
