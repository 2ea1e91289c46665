/*
 * Holds a CouponDetailFragment and a kind, both fixed at construction. Each click makes one call
 * on the fragment and returns. CouponDetailFragment.initViews creates one instance per toolbar
 * icon, with kinds 0 and 1.
 */
package app.coupon;

import android.view.View;

import base.RetryFragment;
import app.ui.BaseFragment;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int kind;
    public final CouponDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // kind 0 is the back icon, any other kind the cart icon
        switch (kind) {
            case 0:
                {
                    final int placeholder = CouponDetailFragment.PLACEHOLDER;
                    // Leaves the detail page.
                    fragment.goBack();
                    return;
                }
            default:
                {
                    final int placeholder = CouponDetailFragment.PLACEHOLDER;
                    // Opens the cart from the detail page.
                    fragment.openCart();
                    return;
                }
        }
    }

    public ToolbarClickListener(CouponDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
