// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle), which is not served.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer follows the pull: Translate moves it with the content, Scale stretches it over the gap. */
public enum SpinnerStyle {
    /**
     * The library's SpinnerStyle also has FixedBehind, FixedFront and MatchLayout.
     */
    Translate, Scale
}
