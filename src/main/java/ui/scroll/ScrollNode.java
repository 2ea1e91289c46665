/*
 * Chains scroll checks: each node defers to its parent, and only the root answers, through
 * ScrollUtil with its own touchPoint, plus enabled for canScrollUp. The parent chain must end, or
 * the calls recurse without limit.
 */
package ui.scroll;

import android.graphics.PointF;
import android.view.View;

import widget.ScrollUtil;

public class ScrollNode {

    public PointF touchPoint;
    public ScrollNode parent;
    public boolean enabled = true;

    public boolean canScrollUp(View view) {
        if (parent != null) {
            return parent.canScrollUp(view);
        } else {
            return ScrollUtil.canScrollDownInTree(view, touchPoint, enabled);
        }
    }

    public boolean canScrollDown(View view) {
        if (parent != null) {
            return parent.canScrollDown(view);
        } else {
            return ScrollUtil.canScrollUpInTree(view, touchPoint);
        }
    }
}
