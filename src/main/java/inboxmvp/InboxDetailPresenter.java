/*
 * Asks the API manager for one inbox message by id and hands the result to the attached view. The
 * response's data goes to onDataLoaded, and a failure's message goes to showError.
 */
package inboxmvp;

import com.evnevo.afs.module.inbox.model.InboxDetailResponse;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

/**
 * Loads one inbox message (the server marks it read).
 */
public class InboxDetailPresenter extends BasePresenter<InboxDetailResponse, InboxDetailView> {

    public InboxDetailPresenter(InboxDetailView view) {
        super(view);
    }

    public void loadDetail(String id) {
        ApiManage.getInstance().getInboxDetail(getView(), id, new AutoLoadingApiCallback<ApiResponse<InboxDetailResponse>>(this) {
            @Override
            public int failMode() {
                return FAIL_MODE_PARENT_PART;
            }

            @Override
            public void onSuccess(ApiResponse<InboxDetailResponse> response) {
                // The answer can arrive after the page is gone; checking attachment drops it
                // instead of calling a detached view.
                if (InboxDetailPresenter.this.isViewAttached()) {
                    InboxDetailPresenter.this.getView().onDataLoaded(response.getData());
                }
            }

            @Override
            public void handleFailByChild(String code, String message) {
                // Failures get the same guard: the server's message is shown only while a view is
                // attached.
                if (InboxDetailPresenter.this.isViewAttached()) {
                    InboxDetailPresenter.this.getView().showError(message);
                }
            }
        });
    }
}
