/*
 * Handles one inbox page response for an InboxListPresenter. It counts the page as loaded, decides
 * whether more pages remain, and passes the whole response and its item list to the presenter's
 * view. It writes the presenter's page and noMoreData fields directly.
 */
package inboxmvp;

import com.evnevo.afs.module.inbox.model.InboxItem;
import com.evnevo.afs.module.inbox.model.InboxListResponse;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of one inbox page request (the page after presenter.page): advances the page, marks the
 * end of the list and hands the items to the view.
 */
public class InboxListCallback extends AutoLoadingApiCallback<ApiResponse<InboxListResponse>> {

    public final InboxListPresenter presenter;

    public InboxListCallback(InboxListPresenter presenter, BasePresenter basePresenter) {
        super(basePresenter);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiResponse<InboxListResponse> response) {
        InboxListResponse data = response.getData();
        // A missing body or list becomes an empty list, so the view never receives null.
        List<InboxItem> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
        // The page counts even when it is empty. After a refresh, page becomes 1; with totalPage
        // 3, a full page of 20 leaves noMoreData false, while 7 items set it true.
        presenter.page++;
        // The last page is the one the server counts as its total, or any short page.
        presenter.noMoreData = data == null || presenter.page >= data.getTotalPage()
                || list.size() < presenter.getPageSize();
        if (presenter.isViewAttached()) {
            presenter.getView().onDataLoaded(data);
            presenter.getView().showInboxList(list, presenter.page == 1);
        }
    }

    @Override
    public void onFailed(String code, String message) {
        super.onFailed(code, message);
        if (presenter.isViewAttached()) {
            presenter.getView().onLoadFailed(message);
        }
    }
}
