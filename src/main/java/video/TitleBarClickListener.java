/*
 * Connects the title bar's left icon to closing the activity.
 */
package video;

import com.evnevo.afs.module.more.BuyAndRegisterActivity;

import widget.TitleBar;

/**
 * Title bar of the buy-and-register screen: the back icon closes the screen.
 */
public final class TitleBarClickListener implements TitleBar.TitleBarListener {
    public final BuyAndRegisterActivity activity;

    public TitleBarClickListener(BuyAndRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Ends the activity and does nothing else on the way out.
        activity.finish();
    }
}
