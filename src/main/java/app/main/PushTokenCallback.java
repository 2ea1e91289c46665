/*
 * Records in ConfigStore whether sending the push token succeeded, and clears
 * MainPresenter.isSendingPushToken when the request finishes so another send can start.
 */
package app.main;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import config.ConfigStore;
import app.mvp.BasePresenter;

public class PushTokenCallback extends AutoLoadingApiCallback {

	public PushTokenCallback(MainPresenter presenter, BasePresenter basePresenter) {
		super(basePresenter);
	}

	@Override
	public void onSuccess(Object response) {
		ApiResponse apiResponse = (ApiResponse) response;
		ConfigStore.setPushEnabled(true);
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {
		// Overrides the base onFinish without calling super.
		MainPresenter.isSendingPushToken = false;
	}

	@Override
	public void onFailed(String code, String message) {
		ConfigStore.setPushEnabled(false);
	}

}
