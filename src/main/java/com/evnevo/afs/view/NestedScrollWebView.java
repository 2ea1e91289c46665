/*
 * WebView that reports vertical drags to a nested-scrolling parent through
 * NestedScrollingChildHelper, so the parent can scroll before and after the page does.
 * onTouchEvent tracks the last finger position and an accumulated window offset. On each move it
 * first offers the delta to the parent, scrolls the page with the remainder, then offers the
 * unconsumed part back to the parent. The nested-scrolling overrides only delegate to the helper,
 * which holds the parent link and the enabled flag.
 */
package com.evnevo.afs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * 支持嵌套滚动的 WebView
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {

    /**
     * Last finger Y in raw event coordinates, corrected for how far the parent moved this view;
     * each move's delta is computed from it.
     */
    public int lastMotionY;
    // 嵌套滚动辅助
    public NestedScrollingChildHelper childHelper;
    // 嵌套滚动的 X 和 Y 值数组
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    /**
     * Total distance the view has moved in its window during the current gesture. It is added to
     * every event so the WebView sees consistent coordinates while the parent shifts it, and it is
     * reset on each ACTION_DOWN.
     */
    public int nestedYOffset;

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper must exist before setNestedScrollingEnabled is called, because that override
        // delegates to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent(0);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;

        // 获取 ev 的副本
        MotionEvent vtev = MotionEvent.obtain(ev);

        // 获取动作
        final int actionMasked = ev.getActionMasked();

        // 如果是手指按下，则重置嵌套偏移
        if (actionMasked == MotionEvent.ACTION_DOWN) nestedYOffset = 0;

        // 获取 Y 坐标
        int y = (int) ev.getY();

        // 偏移位置
        ev.offsetLocation(0, nestedYOffset);
        // The value y is read before this offset is applied, so deltas are measured in raw
        // coordinates while the events passed on carry the accumulated offset.
        vtev.offsetLocation(0, nestedYOffset);

        // 根据动作进行分发
        switch (actionMasked){
            case MotionEvent.ACTION_DOWN:
                // 记录上一个 Y 坐标点
                lastMotionY = y;
                // 开始滑动事件
                startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                // 传递给父类方法
                handled = super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved up: going from lastMotionY 500 to y 460
                // gives 40.
                int deltaY = lastMotionY - y;
                // 预滚动
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    // Whatever the parent consumed is removed from the delta, and the parent's
                    // movement of this view is added to the copied event and to nestedYOffset.
                    deltaY -= scrollConsumed[1];
                    vtev.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                }
                // 记录上一个 Y 坐标点
                lastMotionY = y - scrollOffset[1];
                // 获取当前滚动的 Y 坐标
                final int oldY = getScrollY();
                // 计算实际滚动值
                final int newScrollY = Math.max(0, oldY + deltaY);
                // 计算实际滑动值
                final int dyConsumed = newScrollY - oldY;
                // 计算未滑动部分
                final int dyUnconsumed = deltaY - dyConsumed;
                // 进行滚动
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    // The page scroll is clamped only at 0. At the top (oldY 0), a delta of -20
                    // gives dyConsumed 0 and dyUnconsumed -20, which is offered to the parent
                    // here, and lastMotionY absorbs any shift the parent makes.
                    lastMotionY -= scrollOffset[1];
                    vtev.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                }

                // 传递给父类方法
                handled = super.onTouchEvent(vtev);
                // 回收资源
                vtev.recycle();
                break;
            // Lifting the finger, a cancel, or an extra pointer going down or up all stop the
            // nested scroll; any other action leaves handled false.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // 结束滑动
                stopNestedScroll();
                // 传递给父类方法
                handled = super.onTouchEvent(ev);
                break;
        }

        return handled;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // 设置嵌套滚动，关闭前先停止已有的嵌套滚动
        childHelper.setNestedScrollingEnabled(enabled);
    }

    // 开始滚动，尝试寻找嵌套滚动的父容器
    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes, 0);
    }

    // 停止滚动，所有由此视图发起的嵌套滚动都将被结束
    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll(0);
    }

    // 分发惯性滑动事件
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    // 分发预惯性滑动
    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    // 当前嵌套滚动的动作之前的滚动
    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    // 分发嵌套滚动事件
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }
}
