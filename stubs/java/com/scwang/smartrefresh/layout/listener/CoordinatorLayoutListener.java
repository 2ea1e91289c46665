// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener), which is not served.
package com.scwang.smartrefresh.layout.listener;

/** Type of a content helper that an AppBarLayout offset enables or disables; the app calls no member of it. */
public interface CoordinatorLayoutListener {
}
