/*
 * Holds the paging state that InboxListCallback updates, and starts each load through the API
 * manager with the next page number.
 */
package inboxmvp;

import com.evnevo.afs.module.inbox.model.InboxListResponse;
import com.evnevo.afs.net.ApiManage;

import app.mvp.BasePresenter;

/**
 * Loads the inbox list page by page (pages count from 1). {@code page} is the last page loaded,
 * {@code noMoreData} is set once the last page has arrived.
 */
public class InboxListPresenter extends BasePresenter<InboxListResponse, InboxListView> {

    /** The size the server uses for each inbox page. */
    public static final int PAGE_SIZE = 20;

    public int page = 0;
    public boolean noMoreData = false;

    public InboxListPresenter(InboxListView view) {
        super(view);
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    /** Starts again from the first page. */
    public void refresh() {
        // Resetting before the request makes the callback's increment yield page 1, so the view
        // treats that answer as a refresh and replaces its list.
        page = 0;
        noMoreData = false;
        ApiManage.getInstance().getInboxList(getView(), page + 1, new InboxListCallback(this, this));
    }
}
