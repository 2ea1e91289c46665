/*
 * Turns an AppBarLayout's vertical offset into the two flags of a ScrollLinkageHelper; the target
 * must be one or the cast throws.
 */
package widget;

import com.google.android.material.appbar.AppBarLayout;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import ui.scroll.ScrollLinkageHelper;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RefreshContent target;

    public AppBarOffsetListener(RefreshContent linkage) {
        this.target = linkage;
    }

    @Override
    public void onOffsetChanged(AppBarLayout barLayout, int verticalOffset) {
        RefreshContent linkage = this.target;
        boolean topEnabled = true;
        // Bottom is enabled only while fully expanded (offset 0 or more). Top is enabled only once
        // fully collapsed, for example with range 300 and offset -300.
        boolean bottomEnabled = verticalOffset >= 0;
        if (barLayout.getTotalScrollRange() + verticalOffset > 0) {
            topEnabled = false;
        }
        ScrollLinkageHelper helper = (ScrollLinkageHelper) linkage;
        helper.bottomEnabled = bottomEnabled;
        helper.topEnabled = topEnabled;
    }
}
