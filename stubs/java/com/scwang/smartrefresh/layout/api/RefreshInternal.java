// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshInternal), which is not served:
// the callbacks a header or footer gets, under the names the app's components implement.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    /** The view the layout shows for this component. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Once the component's height is known; extendHeight is how much further it may be pulled. */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    /** Each vertical move: percent is offset / height (1 = far enough to release). */
    void onDragUpdate(boolean isDragging, float percent, int offset, int height, int extendHeight);

    /** A horizontal drag, only for components that support it. */
    void onMoving(float percentX, int offsetX, int offsetMax);

    /** The user let go far enough, so refreshing or loading starts. */
    void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);

    /** Refreshing or loading has started: the component's own animation runs from here. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

    /** Refreshing or loading ended; returns the milliseconds to wait before the layout closes. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    boolean isSupportHorizontalDrag();
}
