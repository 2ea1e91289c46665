/*
 * Title bar callbacks for the detail screen: only the left icon acts, running attachChildFragments
 * as the back key does before going back.
 */
package app.inbox;

import widget.TitleBar;

public class InboxDetailTitleBarListener implements TitleBar.TitleBarListener {
    public final InboxDetailFragment detailFragment;

    public InboxDetailTitleBarListener(InboxDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onLeftClick() {
        detailFragment.attachChildFragments();
        detailFragment.goBack();
    }

    @Override
    public void onRightTextClick() {
    }

    @Override
    public void onRightClick() {
    }
}
