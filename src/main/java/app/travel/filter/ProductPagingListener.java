/*
 * Drives pull-to-refresh and load-more on the product list of a TravelCategoryDetailFragment, both
 * through the fragment's TravelProductListPresenter and its category id.
 */
package app.travel.filter;

import com.evnevo.afs.net.ApiManage;

import app.travel.presenter.TravelProductListCallback;
import app.travel.presenter.TravelProductListPresenter;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ProductPagingListener implements OnRefreshLoadMoreListener {
    public final TravelCategoryDetailFragment owner;

    @Override // refresh.PagingListener
    public void onRefresh(RefreshLayout refreshLayout) {
        TravelCategoryDetailFragment travelCategoryDetailFragment = this.owner;
        // Load-more is switched back on before the first page is reloaded, so paging works again
        // after a refresh even if it had been turned off.
        travelCategoryDetailFragment.binding.refreshLayout.setEnableLoadMore(true);
        travelCategoryDetailFragment.presenter.loadProducts(travelCategoryDetailFragment.category.getId());
    }

    public ProductPagingListener(TravelCategoryDetailFragment travelCategoryDetailFragment) {
        this.owner = travelCategoryDetailFragment;
    }

    @Override // refresh.PagingListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        TravelCategoryDetailFragment travelCategoryDetailFragment = this.owner;
        TravelProductListPresenter presenter = travelCategoryDetailFragment.presenter;
        String id = travelCategoryDetailFragment.category.getId();
        // This is skipped while the presenter is already loading, so a repeated scroll cannot
        // request a page twice; the request asks for presenter.page + 1, for example page 3 after
        // page 2.
        if (!presenter.isLoading) {
            ApiManage.getInstance().getTravelProductList(presenter.getTag(), id, presenter.buildRequest(presenter.page + 1), new TravelProductListCallback(presenter, presenter));
        }
    }
}
