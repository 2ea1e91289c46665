// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener), which is not served.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a pull down starts a refresh and when a pull up starts loading more. */
public interface OnRefreshLoadMoreListener {
    /**
     * The library's interface inherits both methods from OnRefreshListener and OnLoadMoreListener;
     * this one extends neither.
     */
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
