/*
 * Handles the addCart reply. It clears the presenter's submitting guard on both success and
 * failure, so a later add can run, and reports the outcome to the attached view.
 */
package app.destination;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class PurchaseCallback extends AutoLoadingApiCallback {
    public final DestinationDetailPresenter presenter;

    public PurchaseCallback(DestinationDetailPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        presenter.submitting.set(false);
        if (presenter.isViewAttached()) {
            if (presenter.getAttachedView() != null) {
                presenter.getAttachedView().onPurchaseResult(true);
            }
        }
    }

    @Override
    public int failMode() {
        return 2;
    }

    @Override
    public void handleFailByChild(String code, String message) {
        presenter.submitting.set(false);
        if (presenter.isViewAttached()) {
            if (presenter.getAttachedView() != null) {
                presenter.getAttachedView().onPurchaseResult(false);
                // Compared case-insensitively, and checked only after the failed result has
                // already been reported.
                if ("200080".equalsIgnoreCase(code)) {
                    presenter.getAttachedView().onPurchaseLimitReached();
                }
            }
        }
    }
}
