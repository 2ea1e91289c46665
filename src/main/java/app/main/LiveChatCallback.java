/*
 * Caches live-chat settings from the response in ConfigStore, then passes the response data to the
 * attached view's showLiveChat; failures are ignored.
 */
package app.main;

import com.evnevo.afs.module.main.model.LiveChatInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;
import config.ConfigStore;

public class LiveChatCallback extends AutoLoadingApiCallback {

	public final MainPresenter presenter;

	public LiveChatCallback(MainPresenter presenter, BasePresenter basePresenter) {
		super(basePresenter);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object response) {
		ApiResponse apiResponse = (ApiResponse) response;
		LiveChatInfo data = (LiveChatInfo) apiResponse.getData();
		if (data != null) {
			Integer seconds = data.getSeconds();
			ConfigStore.instance.put("ContinueSeconds", seconds);

			String liveChatIsOff = data.isOff();
			// Only the exact string "1" yields true; null or any other value stores false.
			Boolean showLiveChat = "1".equals(liveChatIsOff);
			ConfigStore.instance.put("showLiveChat", showLiveChat);
		}
		// The view is called even when data is null, so showLiveChat must accept null.
		if (presenter.isViewAttached()) {
			presenter.getView().showLiveChat(data);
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
