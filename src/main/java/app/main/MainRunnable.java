/*
 * Deferred main-activity task chosen by tag: 0 re-handles the activity's current intent, and any
 * other tag sends an EmptyHolderC event. MainConsumer posts tag 1 after receiving a push token.
 */
package app.main;

import app.travel.model.EmptyHolderC;

import com.evnevo.afs.module.main.MainActivity;

public final class MainRunnable implements Runnable {
	public final MainActivity activity;
	public final int tag;

	@Override
	public final void run() {
		switch (tag) {
			case 0: {
				activity.handleIntent(activity.getIntent());
				break;
			}
			default: {
				activity.handleEvent(new EmptyHolderC());
			}
		}

	}

	public MainRunnable(MainActivity activity, int tag) {
		this.tag = tag;
		this.activity = activity;
	}
}
