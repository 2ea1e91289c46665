/*
 * Title bar callbacks for the inbox list: the left icon goes back, and the title and right-side
 * callbacks do nothing.
 */
package app.inbox;

import widget.TitleBar;

public class InboxListTitleBarListener implements TitleBar.TitleBarListener {
    public final InboxFragment listFragment;

    public InboxListTitleBarListener(InboxFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onLeftClick() {
        listFragment.goBack();
    }

    @Override
    public void onRightTextClick() {
    }

    @Override
    public void onRightClick() {
    }
}
