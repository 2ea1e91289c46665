/*
 * Handles child clicks in the two coupon lists of the cart's coupon panel; the `type` given at
 * construction picks the behaviour. With type 0, tapping the delete icon on a selected coupon
 * removes it from the panel and from the presenter's code list, then re-applies the codes that
 * remain. With any other type, tapping an available coupon copies its code into the input box and
 * applies it, unless five coupons are already selected.
 */
package app.cart;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.fragment.FragmentContext;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.module.cart.CartContract$IPresenter;
import com.evnevo.afs.module.cart.CartFragment;
import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.view.cart.CartCouponPanel;

import java.util.Objects;

public final class CouponItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 0 means the delete icon in the selected list; any other value means a tap in the available
     * list.
     */
    public final int type;
    public final CartCouponPanel panel;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 0:
                CartCouponPanel cartCouponPanel = this.panel;
                Objects.requireNonNull(cartCouponPanel);
                if (view.getId() == R.id.iv_delete) {
                    // The code is read before `remove`, because removing shifts later positions
                    // down.
                    String item = cartCouponPanel.selectedAdapter.getItem(i);
                    cartCouponPanel.selectedAdapter.remove(i);
                    // The filter is run again only while `firstList` is on screen.
                    if (cartCouponPanel.binding.firstList.getVisibility() == View.VISIBLE) {
                        cartCouponPanel.filterCoupons();
                    }
                    FragmentContext fragmentContext = FragmentManager.findFragment(cartCouponPanel);
                    CartContract$IPresenter presenter = (CartContract$IPresenter) fragmentContext.presenter;
                    presenter.couponCodes.remove(item);
                    // When the last code goes, coupons are reset and the view is told. A detached
                    // view returns here and skips the re-apply below, while an attached one still
                    // runs it.
                    if (presenter.couponCodes.isEmpty()) {
                        presenter.resetCoupons();
                        if (!presenter.isViewAttached()) {
                            return;
                        }
                        presenter.getView().onCouponsCleared();
                    }
                    presenter.applyCoupon2(null, presenter.getMaxDeduction(), true, false);
                    return;
                }
                return;
            default:
                CartCouponPanel couponPanel = this.panel;
                AvailableCoupon availableCoupon = couponPanel.availableAdapter.getItem(i);
                if (availableCoupon != null) {
                    // The watcher is detached around `setText` so that filling in the code does
                    // not fire it, then attached again.
                    couponPanel.binding.inputText.removeTextChangedListener(couponPanel.couponTextWatcher);
                    couponPanel.binding.inputText.setText(availableCoupon.getCode());
                    couponPanel.binding.inputText.addTextChangedListener(couponPanel.couponTextWatcher);
                    couponPanel.binding.inputText.clearFocus();
                    couponPanel.updateSearchButton();
                }
                // Caps selection at five: with 4 selected the tap applies a fifth, and with 5 it
                // shows the error. Either way the code is already in the input.
                if (couponPanel.selectedAdapter.getItemCount() >= 5) {
                    couponPanel.showMaxReachedError();
                    return;
                } else {
                    couponPanel.listener.onApplyCoupon(couponPanel.binding.inputText.getText().toString());
                    return;
                }
        }
    }

    public CouponItemClickListener(CartCouponPanel cartCouponPanel, int i) {
        this.type = i;
        this.panel = cartCouponPanel;
    }
}
