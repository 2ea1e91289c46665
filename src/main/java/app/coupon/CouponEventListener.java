/*
 * Handles the coupon list's events in one class, choosing its behavior by the kind fixed at
 * construction. In accept, kind 0 treats the value as a bottom-menu selection and schedules a
 * coupon reload when the coupon tab is picked. Any other kind treats the value as a new cart count
 * and writes it to the toolbar badge and to the fragment. onItemChildClick ignores kind and opens
 * a CouponDetailFragment for the tapped coupon.
 */
package app.coupon;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.module.coupon.model.Coupon;
import com.evnevo.afs.view.ToolbarIconView;

import app.base.fragment.FragmentContext;
import coupon.CouponListPresenter;
import app.travel.model.IntValueHolder2;
import app.travel.model.IntValueHolder3;

import java.util.Objects;

import functions.ValueConsumer;

public final class CouponEventListener implements ValueConsumer, BaseQuickAdapter.OnItemChildClickListener {

    public final int kind;
    public final CouponListFragment fragment;

    @Override
    public void accept(Object v) {
        switch (kind) {
            case 0:
                {
                    // bottom menu selection: act only on the coupon tab
                    final IntValueHolder2 holder = (IntValueHolder2) v;
                    final int placeholder = CouponListFragment.PLACEHOLDER;
                    // Throws at once if the listener was built without a fragment, before the
                    // presenter is read.
                    Objects.requireNonNull(fragment);
                    // Other menu ids are ignored, so only switching to the coupon tab triggers a
                    // reload.
                    if (holder.value == R.id.bottom_menu_coupon) {
                        final CouponListPresenter presenter = (CouponListPresenter) fragment.presenter;
                        Objects.requireNonNull(presenter);
                        // Posts the reload to the main thread 500 ms later instead of calling it
                        // inline.
                        new Handler(Looper.getMainLooper()).postDelayed(presenter::loadCoupons, 500L);
                    }
                    return;
                }
            default:
                {
                    // cart count changed
                    final IntValueHolder3 holder = (IntValueHolder3) v;
                    final int placeholder = CouponListFragment.PLACEHOLDER;
                    ((ToolbarIconView) fragment.findView(R.id.view_right)).setBadge(holder.value);
                    // Stored so that detail pages opened later start with the current count.
                    fragment.cartCount = holder.value;
                    return;
                }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        final Coupon item = fragment.adapter.getItem(position);
        // A null item is skipped, so no detail page is pushed.
        if (item != null) {
            final String couponId = String.valueOf(item.getID());
            final int cartCount = fragment.cartCount;
            final CouponDetailFragment detailFragment = new CouponDetailFragment();
            final Bundle bundle = new Bundle();
            // These keys match what CouponDetailFragment.readArguments reads back.
            bundle.putString("id", couponId);
            bundle.putInt("cartCount", cartCount);
            detailFragment.setArguments(bundle);
            fragment.pushFragment(detailFragment);
        }
    }

    public CouponEventListener(CouponListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
