/*
 * Scroll content for a refresh layout built around one root view. findScrollTarget finds the child
 * under a touch point that should scroll, while prepareScroll and onAnimationUpdate drive
 * scrollTarget by the deltas between a ValueAnimator's values. canScrollUp and canScrollDown
 * answer boundary checks, deferring to a ScrollNode chain when one is linked. updateTranslation
 * shifts the root view, or separate top and bottom views, by the pull offset. The two animation
 * methods share lastScrollOffset, so prepareScroll must run before the animator starts.
 */
package ui.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;
import widget.ScrollUtil;
import widget.ViewUtil;

public class ScrollLinkageHelper implements RefreshContent, CoordinatorLayoutListener, ValueAnimator.AnimatorUpdateListener {
    public View rootView;
    public View currentView;
    public View scrollTarget;
    public View topView, bottomView;
    /**
     * Holds the last animated value already applied. prepareScroll seeds it with the offset the
     * animation starts from.
     */
    public int lastScrollOffset = 0;
    public boolean bottomEnabled = true;
    public boolean topEnabled = true;
    public ScrollNode scrollNode = new ScrollNode();

    public ScrollLinkageHelper(View view) {
        scrollTarget = rootView = currentView = view;
    }

    /**
     * 找到滚动窗口
     */
    public View findScrollTarget(View view, PointF pointF, View parentView) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF point = new PointF();
            // Children are checked from last to first, so when siblings overlap the one drawn on
            // top wins.
            while (childCount > 0) {
                childCount--;
                View child = viewGroup.getChildAt(childCount);
                if (ScrollUtil.isPointInChild(viewGroup, child, pointF.x, pointF.y, point)) {
                    // A ViewPager or a non-scrollable child is searched deeper, with the point
                    // shifted by the offset isPointInChild wrote into point. The point is then
                    // shifted back so the caller's copy is unchanged, and if nothing deeper
                    // qualifies the recursion yields parentView.
                    if (child instanceof ViewPager || !ViewUtil.isScrollable(child)) {
                        pointF.offset(point.x, point.y);
                        child = findScrollTarget(child, pointF, parentView);
                        pointF.offset(-point.x, -point.y);
                    }
                    return child;
                }
            }
        }
        // Also returned for a non-ViewGroup view, or for a point that lies outside every child.
        return parentView;
    }

    /**
     * 准备滚动的目标
     */
    public ValueAnimator.AnimatorUpdateListener prepareScroll(int offset) {
        if (scrollTarget != null && offset != 0) {
            // A negative offset needs room to scroll further down the content, and a positive one
            // needs room upward. For example, offset -50 on a list already at its end returns
            // null, and nothing animates.
            if ((offset < 0 && scrollTarget.canScrollVertically(1)) || (offset > 0 && ScrollUtil.canScrollUp(scrollTarget))) {
                lastScrollOffset = offset;
                return this;
            }
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Scrolls only by the change since the last frame: with lastScrollOffset -50 and value
        // -30, the target moves by 20. The cast needs an animator that produces Integer values,
        // and it sits outside the try.
        int value = (int) valueAnimator.getAnimatedValue();
        try {
            // Lists move their items through scrollListBy; every other view uses scrollBy.
            if (scrollTarget instanceof AbsListView) {
                ((AbsListView) scrollTarget).scrollListBy(value - lastScrollOffset);
            } else {
                scrollTarget.scrollBy(0, value - lastScrollOffset);
            }
        } catch (Throwable ignored) {
        }
        // Updated even when the scroll threw, so the next frame measures its delta from this
        // value.
        lastScrollOffset = value;
    }

    public boolean canScrollDown() {
        if (!bottomEnabled) {
            return false;
        }
        ScrollNode sNode = scrollNode;
        View scrollChild = currentView;
        // With a parent node, the top of the chain decides using its own touch point, and
        // currentView is passed along unchanged.
        if (sNode.parent != null) {
            return sNode.parent.canScrollDown(scrollChild);
        }
        return ScrollUtil.canScrollUpInTree(scrollChild, sNode.touchPoint);
    }

    public boolean canScrollUp() {
        if (!topEnabled) {
            return false;
        }
        ScrollNode sNode = scrollNode;
        View scrollChild = currentView;
        if (sNode.parent != null) {
            return sNode.parent.canScrollUp(scrollChild);
        }
        return ScrollUtil.canScrollDownInTree(scrollChild, sNode.touchPoint, sNode.enabled);
    }

    public void updateTranslation(int offset, int topViewId, int bottomViewId) {
        boolean hasTransparentView = false;
        // -1 means there is no top view. The view found here is a local lookup under rootView, not
        // the topView field.
        if (topViewId != -1) {
            View topView = rootView.findViewById(topViewId);
            if (topView != null) {
                if (offset > 0) {//向下滑动
                    hasTransparentView = true;
                    topView.setTranslationY(offset);
                } else {
                    //向上滑动，topView回复原位
                    if (topView.getTranslationY() > 0) {
                        topView.setTranslationY(0);
                    }
                }
            }
        }
        if (bottomViewId != -1) {
            View bottomView = rootView.findViewById(bottomViewId);
            if (bottomView != null) {
                if (offset < 0) {//向上滑动
                    hasTransparentView = true;
                    bottomView.setTranslationY(offset);
                } else {
                    //向下滑动，bottomView回复原位
                    if (bottomView.getTranslationY() < 0) {
                        bottomView.setTranslationY(0);
                    }
                }
            }
        }
        // For example, offset 40 with a top view found moves that view by 40 and leaves rootView
        // at 0. With only a bottom view found, that view is reset and rootView itself moves by 40.
        rootView.setTranslationY(hasTransparentView ? 0 : offset);
        // When set, the topView and bottomView fields follow only pulls in their own direction,
        // taking max(0, offset) and min(0, offset).
        if (this.topView != null) {
            this.topView.setTranslationY(Math.max(0, offset));
        }
        if (this.bottomView != null) {
            this.bottomView.setTranslationY(Math.min(0, offset));
        }
    }
}
