/*
 * Shows the travel products of the category passed in the fragment's arguments as a vertical list
 * inside a pull-to-refresh layout. readArguments stores the category. initView titles the bar with
 * the category's name and binds the adapter. initListener wires the list, refresh, icon and
 * event-bus handlers, and initData asks the presenter for the first page by category id. The
 * presenter answers through showProducts, which replaces or appends rows and decides whether
 * loading more is still allowed, or through showError, which only stops the refresh and load-more
 * indicators.
 */
package app.travel.filter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ListPageBinding;
import app.travel.model.FilterDataHolder;
import app.travel.model.SortOptionHolder;
import app.travel.presenter.TravelProductListPresenter;
import app.travel.presenter.TravelProductListView;
import app.ui.BaseFragment;
import bus.EventBus;
import navigation.ApiRequestParams;
import widget.TitleBar;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.adapter.TravelProductAdapter;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of one travel-product category (argument "category"), paged 20 at a time: pull to
 * reload, scroll to load the next page (ProductPagingListener); the filter and sort icons open
 * their sheets (SortFilterClickListener), whose results reload the list (TravelFilterResultListener);
 * a product with a store link opens it in a web page.
 */
public class TravelCategoryDetailFragment extends BaseFragment<Object, ListPageBinding, TravelProductListPresenter> implements TravelProductListView {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set only by readArguments, and both initView and loadData dereference it; a bundle lacking
     * "category" leaves it null, and those calls then fail.
     */
    public TravelProductCategory category;
    public TravelProductAdapter productAdapter;

    @Override
    public TravelProductListPresenter createPresenter() {
        return new TravelProductListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_travel_product_plp;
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
    public void readArguments() {
        category = getArguments().getParcelable("category");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TitleBar titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(category.getName());
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setOnTitleBarClickListener(new ProductListCallback(this) {
            @Override
            public void onLeftClick() {
                goBack();
            }
        });
        productAdapter = new TravelProductAdapter(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
        // unreversed order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The adapter is created here, and initListener attaches its click listener, so
        // initListener must run after initView or it meets a null adapter.
        productAdapter.bindToRecyclerView(binding.recyclerView);
    }

    @Override
    public void initListener() {
        productAdapter.setOnItemClickListener(new TravelFilterResultListener(this, 1));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new ProductPagingListener(this));
        // ListPageBinding: ivHeader is the filter icon, ivEmpty the sort icon.
        binding.ivHeader.setOnClickListener(new SortFilterClickListener(this, 0));
        binding.ivEmpty.setOnClickListener(new SortFilterClickListener(this, 1));
        // Both bus registrations go into busSubscriptions with the fragment's other subscriptions;
        // the sort holder is handled with flag 0 and the filter holder with flag 1.
        busSubscriptions.add(EventBus.INSTANCE.register(SortOptionHolder.class, new TravelFilterResultListener(this, 0)));
        busSubscriptions.add(EventBus.INSTANCE.register(FilterDataHolder.class, new TravelFilterResultListener(this, 1)));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
    }

    /** Loads the first page with the current sort and filter. */
    public void loadData() {
        presenter.loadProducts(category.getId());
    }

    public void openFragment(ApiRequestParams page) {
        pushFragment(page);
    }

    @Override
    public void showProducts(List<TravelProduct> products, int totalCount, boolean isReload) {
        // A null page is treated as empty, so replaceData clears the list and addData appends
        // nothing, and the adapter is never handed null.
        List<TravelProduct> page = products == null ? new ArrayList<>() : products;
        binding.setPosition(totalCount);
        if (isReload) {
            productAdapter.replaceData(page);
        } else {
            productAdapter.addData(page);
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Load more stays on only while the presenter has not set endReached and fewer rows are
        // shown than the total. With totalCount 45, 40 rows keep it enabled and 45 rows disable
        // it.
        binding.refreshLayout.setEnableLoadMore(!presenter.endReached && productAdapter.getData().size() < totalCount);
    }

    @Override
    public void showError(String message) {
        // Rows already shown are kept and load more is left as it was; only the two spinners are
        // stopped, so the list can be pulled or scrolled again.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
