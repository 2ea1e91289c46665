/*
 * Title-bar listener for RoamingBrandFragment in which only the left icon does anything: it calls
 * goBack on the fragment, and right, title and menu clicks are ignored.
 */
package app.more.ui;

import widget.TitleBar;

public class RoamingTitleBarListener implements TitleBar.TitleBarListener {
    public final RoamingBrandFragment fragment;

    public RoamingTitleBarListener(RoamingBrandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick() {
        fragment.goBack();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onMenuClick() {
    }
}
