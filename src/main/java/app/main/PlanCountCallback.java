/*
 * Counts plans whose auto renewal is supported but switched off and passes the count to the
 * attached view, sending 0 on failure.
 */
package app.main;

import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;


import java.util.List;

public class PlanCountCallback extends AutoLoadingApiCallback {

	public final MainPresenter presenter;

	public PlanCountCallback(MainPresenter presenter, BasePresenter basePresenter) {
		super(basePresenter);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object response) {
		ApiResponse apiResponse = (ApiResponse) response;
		List<Plan> data = (List<Plan>) apiResponse.getData();
		// Plans A (supported, on), B (supported, off) and C (unsupported) give 1. Null data gives
		// 0, and the long count is cast to int.
		int count = data != null ? (int) data.stream().filter(AutoRenewalPredicate.INSTANCE).count() : 0;
		if (presenter.isViewAttached()) {
			presenter.getView().showPlanCount(count);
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
		if (presenter.isViewAttached()) {
			presenter.getView().showPlanCount(0);
		}
	}

}
