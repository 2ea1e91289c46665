/*
 * Lists coupons in a vertical RecyclerView through CouponListAdapter. initData subscribes two
 * CouponEventListener instances to bus events: menu selections trigger reloads, and cart counts
 * update the badge and cartCount. initViews creates the adapter, and setListeners then attaches
 * the item click handler, so initViews must run first. The empty view stays off until showData or
 * onLoadFailed turns it on. That way "no coupons" appears only after a load has finished.
 */
package app.coupon;

import app.ui.BaseFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding;

import app.ui2.ViewClickListener;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.coupon.adapter.CouponListAdapter;
import com.evnevo.afs.view.ToolbarIconView;

import app.travel.model.IntValueHolder2;
import app.travel.model.IntValueHolder3;

import java.util.ArrayList;
import java.util.List;

import coupon.CouponListPresenter;
import coupon.CouponListView;
import app.mvp.BasePresenter;
import bus.EventBus;

public class CouponListFragment extends BaseFragment implements CouponListView {

    public static final int PLACEHOLDER = 0;
    /**
     * Kept current by cart-count bus events and passed to each detail page that is opened.
     */
    public int cartCount = 0;
    /**
     * Null until initViews runs; setListeners, showData and onLoadFailed all dereference it.
     */
    public CouponListAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        final EventBus bus = EventBus.instance;
        // Stored in busSubscriptions along with the next one, so the base fragment keeps a handle
        // on both subscriptions.
        busSubscriptions.add(bus.subscribe(IntValueHolder2.class, new CouponEventListener(this, 0)));
        busSubscriptions.add(bus.subscribe(IntValueHolder3.class, new CouponEventListener(this, 1)));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final TextView tvToolbarTitle = (TextView) findView(R.id.tv_toolbar_title);
        final ToolbarIconView viewRight = (ToolbarIconView) findView(R.id.view_right);

        tvToolbarTitle.setText(getString(R.string.title_coupon));

        viewRight.setIcon(R.mipmap.ic_cart);
        viewRight.setVisibility(View.VISIBLE);
        viewRight.setOnClickListener(new ViewClickListener(this));

        adapter = new CouponListAdapter();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        ((RecyclerListBinding) binding).recyclerView.setLayoutManager(layoutManager);

        adapter.bindToRecyclerView(((RecyclerListBinding) binding).recyclerView);

        // Inflated against the recycler view for its layout params but not attached, because the
        // adapter places it itself.
        final View emptyView = getLayoutInflater().inflate(R.layout.layout_coupon_empty_view, ((RecyclerListBinding) binding).recyclerView, false);
        adapter.setEmptyView(emptyView);

        // Keeps the empty view hidden while the first load is still pending.
        adapter.isUseEmpty(false);
    }

    @Override
    public void setListeners() {
        // Kind 2 is used only through onItemChildClick; this instance never handles bus values.
        adapter.setOnItemChildClickListener(new CouponEventListener(this, 2));
    }

    @Override
    public void showData(Object o) {
        List couponList = (List) o;
        adapter.isUseEmpty(true);
        // A null result becomes an empty list, so the empty view is shown instead of failing.
        adapter.replaceData(couponList != null ? couponList : new ArrayList<>());
    }

    @Override
    public BasePresenter createPresenter() {
        return new CouponListPresenter(this);
    }

    @Override
    public void onLoadFailed() {
        adapter.isUseEmpty(true);
        // A failed load clears any earlier rows and shows the empty view.
        adapter.replaceData(new ArrayList<>());
    }

    @Override
    public void loadPending() {
        super.loadPending();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar_root;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }
}
