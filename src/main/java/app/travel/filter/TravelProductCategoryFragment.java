/*
 * Shows travel product categories in a three-column grid. initViews builds the adapter, grid,
 * spacing and empty view. The CategoryListPresenter from createPresenter requests data through
 * ApiManage, and onDataLoaded fills the adapter. The list reloads from loadPendingData, and also
 * from bus events that TravelCategoryListener matches against the travel-products menu id. That
 * listener also handles taps, which open the detail page.
 */
package app.travel.filter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerListBinding4;
import bus.EventBus;
import app.mvp.BasePresenter;
import app.travel.model.IntValueHolder2;
import app.travel.presenter.CategoryListCallback;
import app.travel.presenter.CategoryListPresenter;
import app.travel.presenter.CategoryListView;
import app.ui.BaseFragment;
import app.ui.decoration.GridSpacingItemDecoration;
import app.util.DimenUtils;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.adapter.TravelProductCategoryListAdapter;
import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;
import com.evnevo.afs.net.ApiManage;

import java.util.ArrayList;
import java.util.List;

public class TravelProductCategoryFragment extends BaseFragment implements CategoryListView {
    public static final int INITIAL_POSITION;
    public TravelProductCategoryListAdapter adapter;

    static {
        INITIAL_POSITION = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_travel_product_category_list;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar_root;
    }

    @Override
    public com.app.base.view.TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Subscribes for as long as the view is up; the base disposes it with the view.
        busSubscriptions.add(EventBus.INSTANCE.subscribe(IntValueHolder2.class, new TravelCategoryListener(this, 0)));
    }

    @Override
    public void loadPending() {
        super.loadPending();
    }

    /** The page's reload when it comes back into view (a load dropped while offline runs again). */
    @Override
    public void loadPendingData() {
        CategoryListPresenter categoryListPresenter = (CategoryListPresenter) presenter;
        // Same request as the bus-triggered reload in TravelCategoryListener; results return
        // through CategoryListCallback.
        ApiManage.getInstance().getTravelProductCategoryList(categoryListPresenter.getTag(), new CategoryListCallback(categoryListPresenter, categoryListPresenter));
    }

    @Override
    @SuppressLint("InternalInsetResource")
    public void initViews(Bundle savedInstanceState) {
        ((TextView) findView(R.id.tv_toolbar_title)).setText(getString(R.string.title_travel_essential));

        adapter = new TravelProductCategoryListAdapter();
        // Three columns. The spacing decoration below is given the same count, so the two values
        // must change together.
        final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        ((RecyclerListBinding4) binding).recyclerView.setLayoutManager(layoutManager);
        ((RecyclerListBinding4) binding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtils.dpToPx(requireContext(), 17.0F), DimenUtils.dpToPx(requireContext(), 12.0F), DimenUtils.dpToPx(requireContext(), 16.0F), true));
        // Bound after the layout manager and decoration are set on the RecyclerView.
        adapter.bindToRecyclerView(((RecyclerListBinding4) binding).recyclerView);
        adapter.setOnItemClickListener(new TravelCategoryListener(this, 1));
        // Inflated against the RecyclerView to get its layout params, but not attached.
        View emptyView = inflater.inflate(R.layout.layout_travel_product_category_empty_view, ((RecyclerListBinding4) binding).recyclerView, false);
        adapter.setEmptyView(emptyView);
        // The empty view stays off until the first load arrives, when onDataLoaded turns it on, so
        // it does not show during that load.
        adapter.isUseEmpty(false);
    }

    @Override
    public void refresh() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new CategoryListPresenter(this);
    }

    @Override
    public void onDataLoaded(Object data) {
        // Unchecked cast: the presenter must deliver a List of TravelProductCategory.
        List<TravelProductCategory> dataList = (List<TravelProductCategory>) data;
        adapter.isUseEmpty(true);
        // A null result becomes an empty list. replaceData then clears the grid, and with
        // isUseEmpty now true the empty view can show.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        adapter.replaceData(dataList);
    }
}
