// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshKernel), which is not served.
package com.scwang.smartrefresh.layout.api;

/** Handed to headers and footers in onInitialized: gives them the layout they sit in. */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
