/*
 * Stores the maximum payment amount from the response in ConfigStore as a string; failures and
 * null data store nothing.
 */
package app.main;

import com.evnevo.afs.module.payment.bean.AmountMax;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;
import config.ConfigStore;

public class MaxPaymentCallback extends AutoLoadingApiCallback {

	public MaxPaymentCallback(MainPresenter presenter, BasePresenter basePresenter) {
		super(basePresenter);
	}

	@Override
	public void onSuccess(Object response) {
		ApiResponse apiResponse = (ApiResponse) response;
		AmountMax data = (AmountMax) apiResponse.getData();
		if (data != null) {
			// String concatenation converts whatever getMaxPayment returns into its text form. The
			// key is spelled "AmoutMaxPayment", and readers must use that exact spelling.
			String amoutMaxPayment = data.getMaxPayment() + "";
			ConfigStore.instance.put("AmoutMaxPayment", amoutMaxPayment);
			AmountMax.AppMessage appMessage = data.getAppMessage();
		}
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onFailed(String code, String message) {
	}

}
