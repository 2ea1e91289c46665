/*
 * Shows the main screen's error popups and messages, chosen by the tag given at construction, and
 * handles completion of the push-token task. Tags 0 to 2 each build a ConfirmPopup with its own
 * listener, dismiss listener and touch interceptor, and dim the activity background to 0.4;
 * MainDismissListener restores it. Any other tag shows the event's text in a message dialog. Tags
 * 1 and 2 share the activity's isErrorDialogShown flag, so once either has opened a popup, neither
 * opens another while the flag stays true.
 */
package app.main;

import android.os.Handler;

import app.travel.model.IntValueHolder3;
import app.travel.model.IntValueHolder4;
import app.travel.model.StringValueHolder2;

import com.fortress.sim.R;
import com.evnevo.afs.module.main.MainActivity;

import bus.EventBus;
import config.ConfigStore;
import functions.ValueConsumer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import util.StringUtils;
import app.ui2.ConfirmPopup;

public final class MainConsumer implements ValueConsumer, OnCompleteListener {
	public final MainActivity activity;
	public final int tag;

	@Override
	public void accept(Object event) {

		switch (tag) {
			case 0: {
				// Tag 0 neither checks nor sets isErrorDialogShown, so it opens a popup each time
				// it runs; exceptions from building or showing it are swallowed.
				try {
					activity.hideLoading();
					ConfirmPopup popup = new ConfirmPopup(activity, 0, "", activity.getString(R.string.error_mb), "",
							activity.getString(R.string.app_ok), new DialogActionHandler(activity));
					popup.setOnDismissListener(new MainDismissListener(activity, 2));
					popup.setOutsideTouchable(true);
					popup.setTouchInterceptor(new DialogTouchListener(activity, popup));
					popup.showAtLocation(activity.contentView, 83, 0, 0);
					activity.setBackgroundAlpha(0.4F);
				} catch (Exception e) {}
				break;
			}
			case 1: {
				EventBus bus = EventBus.INSTANCE;
				// Before any popup, tag 1 posts zero for both IntValueHolder4 and IntValueHolder3,
				// the holder that CartInfoCallback uses for the cart count.
				bus.subject.onNext(new IntValueHolder4(0));
				bus.subject.onNext(new IntValueHolder3(0));
				try {
					if (!activity.isErrorDialogShown) {
						activity.hideLoading();
						ConfirmPopup popup = new ConfirmPopup(activity, 0, "", activity.getString(R.string.error_sim), "",
								activity.getString(R.string.app_ok), new SimDialogHandler(activity));
						popup.setOnDismissListener(new MainDismissListener(activity, 0));
						popup.setOutsideTouchable(true);
						popup.setTouchInterceptor(new SimDialogTouchListener(activity, popup));
						popup.showAtLocation(activity.contentView, 83, 0, 0);
						activity.setBackgroundAlpha(0.4F);
						// The flag is set only after the popup is shown, so an exception earlier
						// leaves it false and a later event can try again.
						activity.isErrorDialogShown = true;
					}
				} catch (Exception e) {}
				break;
			}
			case 2: {
				try {
					if (!activity.isErrorDialogShown) {
						activity.hideLoading();
						ConfirmPopup popup = new ConfirmPopup(activity, 0, "", activity.getString(R.string.error_sim), "",
								activity.getString(R.string.app_ok), new ExitDialogHandler(activity));
						popup.setOnDismissListener(new MainDismissListener(activity, 1));
						popup.setOutsideTouchable(true);
						popup.setTouchInterceptor(new DialogTouchListener2(activity, popup));
						popup.showAtLocation(activity.contentView, 83, 0, 0);
						activity.setBackgroundAlpha(0.4F);
						activity.isErrorDialogShown = true;
					}
				} catch (Exception e) {}
				break;
			}
			default: {
				// The default tag expects a StringValueHolder2 event, and a ClassCastException
				// here is not caught. If showing its value throws, the generic error message is
				// shown instead, and a second failure is ignored.
				StringValueHolder2 error = (StringValueHolder2) event;
				try {
					activity.showMessageDialog("", error.value);
				} catch (Exception e) {
					try {
						activity.showMessageDialog("", activity.getString(R.string.general_error_msg));
					} catch (Exception e1) {}
				}
			}
		}

	}

	@Override
	public void onComplete(Task task) {
		if (task.isSuccessful()) {
			// Only a successful task is handled: the normalized token is stored, push is marked
			// enabled, and MainRunnable with tag 1 is posted after 100 ms if the activity's
			// handler is not null.
			String token = StringUtils.normalize((String) task.getResult());
			ConfigStore.instance.put("fcmPushToken", token);
			ConfigStore.setPushEnabled(true);
			MainRunnable runnable = new MainRunnable(activity, 1);
			Handler handler = activity.handler;
			if (handler != null) {
				handler.postDelayed(runnable, 100L);
			}
		}
	}

	public MainConsumer(MainActivity activity, int tag) {
		this.tag = tag;
		this.activity = activity;
	}
}
