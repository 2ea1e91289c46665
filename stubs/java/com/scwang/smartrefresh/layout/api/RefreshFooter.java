// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter), which is not served.
package com.scwang.smartrefresh.layout.api;

/** A component shown below the content while pulling up to load more. */
public interface RefreshFooter extends RefreshInternal {
    /** Marks that every page is loaded; returns whether the footer shows that state. */
    boolean markAllLoaded(boolean allLoaded);
}
