// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the draggable adapter base; the app
// uses none of its drag or swipe members, so it is the plain adapter. Written from the app's callers.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }
}
