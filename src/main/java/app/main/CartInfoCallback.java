/*
 * Turns the cart response into an item count and broadcasts it on the shared EventBus as an
 * IntValueHolder3, sending zero when the request fails.
 */
package app.main;

import app.travel.model.IntValueHolder3;
import app.mvp.BasePresenter;

import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import java.util.List;

import bus.EventBus;

public class CartInfoCallback extends AutoLoadingApiCallback {

	public final MainPresenter presenter;

	public CartInfoCallback(MainPresenter presenter, BasePresenter basePresenter) {
		super(basePresenter);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object response) {
		ApiResponse apiResponse = (ApiResponse) response;
		CartInfo data = (CartInfo) apiResponse.getData();
		// Null data and a null list both count as 0 items; a list of 3 details posts
		// IntValueHolder3(3).
		List<CartDetail> detailList = data != null ? data.getList() : null;
		int detailSize = detailList != null ? detailList.size() : 0;
		// Nothing is posted once the presenter's view is detached.
		if (presenter.isViewAttached()) {
			EventBus bus = EventBus.INSTANCE;
			bus.subject.onNext(new IntValueHolder3(detailSize));
		}
	}

	/**
	 * The empty onStart and onFinish overrides replace the base class's hooks without calling
	 * them.
	 */
	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onFailed(String code, String message) {
		if (presenter.isViewAttached()) {
			EventBus bus = EventBus.INSTANCE;
			bus.subject.onNext(new IntValueHolder3(0));
		}
	}

}
