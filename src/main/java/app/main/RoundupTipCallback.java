/*
 * Saves the round-up tip text in three language variants from the response into ConfigStore, one
 * key per variant.
 */
package app.main;

import com.evnevo.afs.module.main.model.CheckoutRoundupTip;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;
import config.ConfigStore;

public class RoundupTipCallback extends AutoLoadingApiCallback {

	public RoundupTipCallback(MainPresenter presenter, BasePresenter basePresenter) {
		super(basePresenter);
	}

	@Override
	public void onSuccess(Object response) {
		ApiResponse apiResponse = (ApiResponse) response;
		CheckoutRoundupTip data = (CheckoutRoundupTip) apiResponse.getData();
		// Null data leaves any previously stored values in place, and each key ends with the same
		// suffix as the getter it comes from.
		if (data != null) {
			String CHECKOUT_ROUND_UP_TIP_PREFIX_en = data.getErrorMessageEn();
			String CHECKOUT_ROUND_UP_TIP_PREFIX_sc = data.getErrorMessageSc();
			String CHECKOUT_ROUND_UP_TIP_PREFIX_tc = data.getErrorMessageTc();
			ConfigStore.instance.put("CHECKOUT_ROUND_UP_TIP_PREFIX_en", CHECKOUT_ROUND_UP_TIP_PREFIX_en);
			ConfigStore.instance.put("CHECKOUT_ROUND_UP_TIP_PREFIX_sc", CHECKOUT_ROUND_UP_TIP_PREFIX_sc);
			// onStart, onFinish and onFailed are not overridden, so the base class's handling
			// applies to them.
			ConfigStore.instance.put("CHECKOUT_ROUND_UP_TIP_PREFIX_tc", CHECKOUT_ROUND_UP_TIP_PREFIX_tc);
		}
	}

}
