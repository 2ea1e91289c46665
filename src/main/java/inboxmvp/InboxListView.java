package inboxmvp;

import com.evnevo.afs.module.inbox.model.InboxItem;
import com.evnevo.afs.module.inbox.model.InboxListResponse;

import app.mvp.PresenterView;

import java.util.List;

/**
 * The inbox list page as its presenter sees it.
 */
public interface InboxListView extends PresenterView<InboxListResponse> {

    /** One page of messages; isRefresh is true for the first page, which replaces the list. */
    void showInboxList(List<InboxItem> list, boolean isRefresh);

    /** A page request failed; the page stops its refresh or load-more indicator. */
    void onLoadFailed(String errMsg);
}
