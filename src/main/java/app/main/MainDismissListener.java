/*
 * Restores the activity background to full opacity when a MainConsumer popup closes, undoing its
 * 0.4 dim.
 */
package app.main;

import android.widget.PopupWindow;

import com.evnevo.afs.module.main.MainActivity;

public final class MainDismissListener implements PopupWindow.OnDismissListener {
	public final MainActivity activity;
	public final int tag;
	@Override
	public final void onDismiss() {
		// Every tag does the same thing; tags 0, 1 and 2 are passed by MainConsumer's cases 1, 2
		// and 0.
		switch (tag) {
			case 0: {
				activity.setBackgroundAlpha(1.0F);
				break;
			}
			case 1: {
				activity.setBackgroundAlpha(1.0F);
				break;
			}
			default: {
				activity.setBackgroundAlpha(1.0F);
			}
		}
	}

	public MainDismissListener(MainActivity activity, int tag) {
		this.tag = tag;
		this.activity = activity;
	}
}
