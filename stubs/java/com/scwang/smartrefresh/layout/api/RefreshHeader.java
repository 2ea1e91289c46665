// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader), which is not served.
package com.scwang.smartrefresh.layout.api;

/** A component shown above the content while pulling down to refresh. */
public interface RefreshHeader extends RefreshInternal {
}
