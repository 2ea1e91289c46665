// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState), which is not served:
// written from this app's calls (Refreshing/Loading checks, isHeader/isFooter, toHeader/toFooter).
package com.scwang.smartrefresh.layout.constant;

/** States of a refresh layout; the four header states and the four footer states pair up in order. */
public enum RefreshState {
    None,
    PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish;

    public final boolean isHeader;
    public final boolean isFooter;

    /**
     * The library's enum also has canceled, released and two-level states. So these ordinal ranges
     * and the pairing by four hold only here.
     */
    RefreshState() {
        int i = ordinal();
        isHeader = i >= 1 && i <= 4;
        isFooter = i >= 5;
    }

    /** The matching header state of a footer state; other states come back unchanged. */
    public RefreshState toHeader() {
        return isFooter ? values()[ordinal() - 4] : this;
    }

    /** The matching footer state of a header state; other states come back unchanged. */
    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 4] : this;
    }
}
