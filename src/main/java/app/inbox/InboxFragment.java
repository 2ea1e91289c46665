/*
 * Paged inbox list with pull-to-refresh and load-more. initParams builds the adapter, divider and
 * empty view; loadData subscribes handlers for a count event and a clear event, and every onResume
 * also clears and asks the presenter to refresh. Pages arrive through showInboxList, which ends
 * the running refresh or load-more animation and turns load-more off once the presenter reports
 * noMoreData.
 */
package app.inbox;

import app.ui.BaseFragment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InboxListBinding;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.inbox.adapter.InboxListAdapter;
import com.evnevo.afs.module.inbox.model.InboxItem;
import com.evnevo.afs.module.inbox.model.InboxListResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.travel.model.EmptyHolderB;
import app.travel.model.IntValueHolder4;
import app.travel.model.TopUpEvent;

import bus.EventBus;
import inboxmvp.InboxListPresenter;
import inboxmvp.InboxListView;
import app.mvp.BasePresenter;
import widget.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InboxFragment extends BaseFragment implements InboxListView {
    public InboxListAdapter adapter;
    /**
     * Count shown in the title; 0 or less shows the empty title instead.
     */
    public int totalCount = 0;

    public static InboxFragment newInstance() {
        InboxFragment fragment = new InboxFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public BasePresenter createPresenter() {
        return new InboxListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inbox_list;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        updateTitleCount();
        TitleBar titleBar = (TitleBar) findView(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.inbox_list_empty_title));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new InboxListTitleBarListener(this));

        adapter = new InboxListAdapter();

        getContext();
        ((InboxListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        Context context = requireContext();
        DividerItemDecoration divider = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        int dividerColor = ContextCompat.getColor(context, R.color.divider_gray);
        // A two-stop gradient in one color sized 1 by 1 gives a solid one-pixel divider.
        GradientDrawable dividerDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{dividerColor, dividerColor});
        dividerDrawable.setSize(1, 1);
        divider.setDrawable(dividerDrawable);
        ((InboxListBinding) binding).recyclerView.addItemDecoration(divider);

        adapter.bindToRecyclerView(((InboxListBinding) binding).recyclerView);

        View emptyView = inflater.inflate(R.layout.layout_inbox_list_empty_view, ((InboxListBinding) binding).recyclerView, false);
        adapter.setEmptyView(emptyView);
        // The empty view stays off until showInboxList runs, so no placeholder shows before the
        // first response.
        adapter.isUseEmpty(false);

        ((InboxListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(new InboxListRefreshListener(this));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        Objects.requireNonNull((InboxListPresenter) presenter);
        EventBus eb = EventBus.INSTANCE;

        // Subscribed on each loadData call: a mode 0 handler takes the count event, a mode 1
        // handler the clear event.
        eb.subscribe(IntValueHolder4.class, new InboxListEventHandler(this, 0));
        eb.subscribe(EmptyHolderB.class, new InboxListEventHandler(this, 1));

        postEvent(new TopUpEvent());
    }

    public void updateTitleCount() {
        // Skipped unless added and visible; e.g. totalCount 3 formats inbox_list_title with 3.
        if (isAdded() && isVisible())
            ((TitleBar) findView(R.id.custom_title_bar)).setTitleText(totalCount > 0 ? String.format(getString(R.string.inbox_list_title), totalCount) : getString(R.string.inbox_list_empty_title));
    }

    @Override
    public void setListeners() {
        // Relies on initParams having created adapter.
        adapter.setOnItemClickListener(
                new InboxListEventHandler(this, 2)
        );
    }

    /**
     * Turns the empty view off again so the cleared list shows no placeholder while the refresh is
     * pending.
     */
    public final void clearList() {
        adapter.isUseEmpty(false);
        adapter.replaceData(new ArrayList<>());
        ((InboxListPresenter) presenter).refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including return from the detail screen, so the list reloads each
        // time.
        clearList();
    }

    @Override
    public void onLoadFailed(String errMsg) {
        finishRefreshOrLoad();
    }

    public final void finishRefreshOrLoad() {
        SmartRefreshLayout mRefreshLayout = ((InboxListBinding) binding).refreshLayout;
        RefreshState state = mRefreshLayout.getState();
        // Only the running animation is finished; with neither state active only load-more
        // enablement changes.
        if (RefreshState.Loading == state) {
            mRefreshLayout.finishLoadMore();
        } else if (RefreshState.Refreshing == state) {
            mRefreshLayout.finishRefresh();
        }
        mRefreshLayout.setEnableLoadMore(!((InboxListPresenter) presenter).noMoreData);
    }

    @Override
    public void onDataLoaded(Object e) {
        InboxListResponse eve = (InboxListResponse) e;
    }

    @Override
    public void showInboxList(List<InboxItem> param, boolean isRefresh) {
        finishRefreshOrLoad();
        adapter.isUseEmpty(true);
        // A refresh replaces everything and scrolls to the top; a load-more page is appended, and
        // a null or empty one is ignored.
        if (isRefresh) {
            adapter.replaceData(param);
            ((InboxListBinding) binding).recyclerView.scrollToPosition(0);
        } else {
            if (param == null || param.isEmpty()) {
                return;
            }
            adapter.addData(param);
        }
    }
}
