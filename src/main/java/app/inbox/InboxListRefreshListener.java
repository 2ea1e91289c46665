/*
 * Pull-to-refresh and load-more callbacks for InboxFragment's list, both driving its
 * InboxListPresenter.
 */
package app.inbox;

import app.base.fragment.FragmentContext;
import app.databinding.InboxListBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.evnevo.afs.net.ApiManage;

import inboxmvp.InboxListCallback;
import inboxmvp.InboxListPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class InboxListRefreshListener implements OnRefreshLoadMoreListener {
    public final InboxFragment fragment;

    public InboxListRefreshListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        InboxListPresenter presenter = (InboxListPresenter) fragment.presenter;
        if (presenter.noMoreData) {
            return;
        }
        ApiManage.getInstance().getInboxList(presenter.getPageSize(), presenter.page + 1, new InboxListCallback(presenter, presenter));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((InboxListBinding) fragment.binding).refreshLayout.setEnableLoadMore(true);
        ((InboxListPresenter) fragment.presenter).refresh();
    }
}
