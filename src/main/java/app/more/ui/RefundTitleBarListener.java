/*
 * Title-bar listener for RefundPolicyFragment in which only the left icon does anything: it calls
 * goBack on the fragment, and right, title and menu clicks are ignored.
 */
package app.more.ui;

import widget.TitleBar;

public class RefundTitleBarListener implements TitleBar.TitleBarListener {
    public final RefundPolicyFragment fragment;

    public RefundTitleBarListener(RefundPolicyFragment fragment) {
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
