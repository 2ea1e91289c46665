package inboxmvp;

import com.evnevo.afs.module.inbox.model.InboxDetailResponse;

import app.mvp.PresenterView;

/**
 * The inbox message page as its presenter sees it: the detail arrives through onDataLoaded, a
 * failure through showError.
 */
public interface InboxDetailView extends PresenterView<InboxDetailResponse> {
}
