/*
 * Presenter for the main screen that requests the app version and forwards it to the attached
 * view.
 */
package app.main;

import com.evnevo.afs.module.main.model.UpdateAppVersion;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class MainPresenter extends BasePresenter<Object, MainView> {

	/**
	 * These static flags are shared by all instances. This class never sets isSendingPushToken,
	 * and PushTokenCallback clears it.
	 */
	public static boolean isSendingPushToken;
	public static boolean isUpdatingVersion;

	public MainPresenter(MainView view) {
		super(view);
	}

	public void checkAppVersion() {
		// Prevents overlapping checks: the flag is set before the request and cleared in onFinish,
		// after the base handling.
		if (isUpdatingVersion) return;
		isUpdatingVersion = true;

		AutoLoadingApiCallback callback = new AutoLoadingApiCallback(this) {
			@Override
			public void onSuccess(Object response) {
				ApiResponse apiResponse = (ApiResponse) response;
				if (MainPresenter.this.isViewAttached()) {
					MainPresenter.this.getView().showAppVersion((UpdateAppVersion) apiResponse.getData());
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				isUpdatingVersion = false;
			}
		};
		ApiManage.getInstance().updateAppVersion(getView(), callback);
	}
}
