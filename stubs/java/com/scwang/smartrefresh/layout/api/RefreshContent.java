// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshContent), which is not served.
package com.scwang.smartrefresh.layout.api;

/** Type of the helper that moves a refresh layout's content; the app calls no member of it. */
public interface RefreshContent {
}
