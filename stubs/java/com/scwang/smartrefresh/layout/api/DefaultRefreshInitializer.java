// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer), which is not served.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Applies app-wide defaults to every refresh layout as it is built (before its own settings). */
public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
