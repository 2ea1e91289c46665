/*
 * Paged transaction-history screen backed by TransactionHistoryPresenter and a refresh layout that
 * supports pull-down refresh and pull-up load-more. initViews sets up the title bar, list and
 * adapter, stores the order-type names on TransactionItem, and then loads page one. Pull-down
 * reloads from page one. Pull-up requests the page after the presenter's pageNumber, and
 * TransactionHistoryPageCallback handles the result. Results arrive through showTransactions,
 * which replaces the list for a first page and appends otherwise, or through showError; both end
 * the running indicator. The presenter's reachedEnd flag decides when load-more is switched off.
 */
package com.evnevo.afs.module.sim;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;
import app.databinding.RefreshListBindingBase;
import widget.TitleBar;
import app.mvp.BasePresenter;
import app.core.TaskDispatcher;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.sim.adapter.TransactionHistoryAdapter;
import com.evnevo.afs.module.sim.bean.TransactionItem;
import com.evnevo.afs.net.ApiManage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

public class TransactionHistoryFragment extends BaseFragment implements TransactionHistoryView {
    public static final int DEFAULT_INDEX;
    public TransactionHistoryAdapter adapter;
    public TitleBar titleBar;
    /**
     * Bound into the layout through setTextField, and showLastUpdate writes the prefixed time into
     * it.
     */
    public ObservableField<String> lastUpdateText = new ObservableField<>("");

    static {
        DEFAULT_INDEX = 0;
    }

    /** Ends any running refresh or load-more and disables load-more once the last page was reached. */
    public final void finishRefreshing() {
        SmartRefreshLayout smartRefreshLayout = ((RefreshListBindingBase) this.binding).refreshLayout;
        RefreshState state = smartRefreshLayout.getState();
        // Only the indicator matching the current state is finished. In any other state neither
        // finish call is made.
        if (RefreshState.Loading == state) {
            smartRefreshLayout.finishLoadMore();
        } else if (RefreshState.Refreshing == state) {
            smartRefreshLayout.finishRefresh();
        }
        // After an empty page, load-more stays off until onRefresh switches it back on.
        if (((TransactionHistoryPresenter) this.presenter).reachedEnd) {
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction_history;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void handleEvent(Object obj) {
        UnusedSimPlaceholder simPlaceholder = (UnusedSimPlaceholder) obj;
    }

    @Override
    public void initViews(Bundle bundle) {
        TitleBar titleBar2 = (TitleBar) findViewById(R.id.custom_title_bar);
        this.titleBar = titleBar2;
        titleBar2.setTitleText(getString(R.string.sim_title_transaction_history));
        this.titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        this.titleBar.setBackgroundResource(R.color.title_bg_color);
        this.titleBar.setOnTitleBarClickListener(new PlanTitleBarListener(this));
        ((RefreshListBindingBase) this.binding).setTextField(this.lastUpdateText);
        RecyclerView recyclerView = ((RefreshListBindingBase) this.binding).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        // The adapter starts with no data, and the first page fills it through replaceData.
        TransactionHistoryAdapter transactionHistoryAdapter = new TransactionHistoryAdapter(null, new TaskDispatcher(this));
        this.adapter = transactionHistoryAdapter;
        recyclerView.setAdapter(transactionHistoryAdapter);
        ((RefreshListBindingBase) this.binding).refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            // Load-more is re-enabled before reloading because finishRefreshing may have turned it
            // off after the last page.
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                ((RefreshListBindingBase) TransactionHistoryFragment.this.binding).refreshLayout.setEnableLoadMore(true);
                ((TransactionHistoryPresenter) TransactionHistoryFragment.this.presenter).loadFirstPage();
            }

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                TransactionHistoryPresenter transactionHistoryPresenter = (TransactionHistoryPresenter) TransactionHistoryFragment.this.presenter;
                // Once the end is reached, no request is sent. Otherwise page pageNumber + 1 is
                // requested, and the callback raises pageNumber only on success: after page 3
                // loads, the next pull asks for page 4.
                if (!transactionHistoryPresenter.reachedEnd) {
                    ApiManage.getInstance().requestPayOrderHistory(transactionHistoryPresenter.getView(), transactionHistoryPresenter.pageNumber + 1, new TransactionHistoryPageCallback(transactionHistoryPresenter, transactionHistoryPresenter));
                }
            }
        });
        // The order-type names are stored statically on TransactionItem before the first request
        // is sent.
        TransactionItem.setTypeArray(getResources().getStringArray(R.array.order_type));
        ((TransactionHistoryPresenter) this.presenter).loadFirstPage();
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public BasePresenter createPresenter() {
        return new TransactionHistoryPresenter(this);
    }

    @Override
    public void showLastUpdate(String str) {
        // Joins the last_update_prefix string and the given time with a single space.
        this.lastUpdateText.set(String.format("%s %s", getString(R.string.last_update_prefix), str));
    }

    @Override
    public void showTransactions(List<TransactionItem> list, boolean z) {
        // The indicator is finished before the data is touched, so a null or empty page still
        // stops it.
        finishRefreshing();
        if (list != null) {
            for (TransactionItem transactionItem : list) {
                transactionItem.selfImpl();
            }
        }
        // When z is true this is a first page, and the list replaces the current data even if it
        // is null. Otherwise only a non-empty page is appended, so an empty last page leaves the
        // rows unchanged.
        if (z) {
            this.adapter.replaceData(list);
        } else if (list != null && !list.isEmpty()) {
            this.adapter.addData(list);
        }
    }

    @Override
    public void showError(String str) {
        // An error only stops the refresh or load-more indicator, and the current rows stay.
        finishRefreshing();
    }

    @Override
    public void bindViews(Bundle bundle) {
    }
}
