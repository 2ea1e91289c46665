package app.main;

import com.evnevo.afs.module.inbox.model.InboxUnreadCountResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

/**
 * Checks getView() for null rather than calling isViewAttached(); failure shows 0.
 */
public class UnreadCountCallback extends AutoLoadingApiCallback {
    public final MainPresenter presenter;

    public UnreadCountCallback(MainPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        if (presenter.getView() != null) {
            InboxUnreadCountResponse data = (InboxUnreadCountResponse) apiResponse.getData();
            // Throws NullPointerException when the payload is null.
            presenter.getView().showUnreadCount(data.getUnreadCount());
        }
    }

    @Override
    public void onFailed(String code, String message) {
        if (presenter.getView() != null) {
            presenter.getView().showUnreadCount(0);
        }
    }
}
