/*
 * Shows one coupon's detail under a title bar that has a back icon and a cart icon with a badge.
 * readArguments copies the coupon id and cart count out of the arguments bundle. initViews wires
 * the toolbar and shows the count on the badge. initData hands the id to the presenter, which
 * calls back into showData with the loaded detail. couponId is set only in readArguments, so that
 * method must run before initData.
 */
package app.coupon;

import app.ui.BaseFragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.databinding.CouponCardBinding;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.coupon.model.CouponDetail;
import com.evnevo.afs.view.ToolbarIconView;
import com.evnevo.afs.view.coupon.CouponCardView;

import coupon.CouponDetailPresenter;
import coupon.CouponDetailView;
import app.mvp.BasePresenter;

public class CouponDetailFragment extends BaseFragment implements CouponDetailView {
    public static final int PLACEHOLDER = 0;
    /**
     * Starts at 0. It stays 0 on the badge if readArguments has not run before initViews.
     */
    public int cartCount;
    public String couponId;

    @Override
    public void initViews(Bundle savedInstanceState) {
        TextView tvToolbarTitle = (TextView) findView(R.id.tv_toolbar_title);
        ToolbarIconView viewBack = (ToolbarIconView) findView(R.id.view_left);
        ToolbarIconView viewRight = (ToolbarIconView) findView(R.id.view_right);

        tvToolbarTitle.setText(getString(R.string.title_coupon));

        viewBack.setIcon(R.mipmap.ic_arrow_back_white);
        viewBack.setVisibility(View.VISIBLE);
        // Kind 0 makes the listener call goBack on this fragment; kind 1 below makes it call
        // openCart.
        viewBack.setOnClickListener(new ToolbarClickListener(this, 0));

        viewRight.setIcon(R.mipmap.ic_cart);
        viewRight.setVisibility(View.VISIBLE);
        viewRight.setOnClickListener(new ToolbarClickListener(this, 1));

        // Displays the count that the list fragment passed in under the "cartCount" key.
        viewRight.setBadge(cartCount);

        ((CouponCardBinding) binding).couponCard.binding.tvCoupon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F);
        ((CouponCardBinding) binding).couponCard.binding.tvCouponDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void showData(Object o) {
        // A null detail skips every step below, leaving the card as it already was.
        CouponDetail detail = (CouponDetail) o;
        if (detail != null) {
            CouponCardView couponCard = ((CouponCardBinding) binding).couponCard;
            couponCard.setVisibility(View.VISIBLE);

            couponCard.setBanner(detail.getBanner());
            couponCard.setTitle(detail.getTitle());
            couponCard.setContent(detail.getContent());
            couponCard.setValidUntilDate(detail.getValidUntilDate());
            // Upper-cases the status only when it is non-null, so a missing status is passed on as
            // null instead of throwing.
            couponCard.setStatus(detail.getStatus() != null ? detail.getStatus().toUpperCase() : detail.getStatus());
            // The same normalized status is passed together with the days-to-expiry value so the
            // card can pick its expiry display.
            couponCard.setExpiryStatus(detail.getStatus() != null ? detail.getStatus().toUpperCase() : detail.getStatus(), detail.getDayToExpired());
            // The whole detail object also goes to the nested detail view, which is then made
            // visible.
            couponCard.binding.detailView.setDetail(detail);
            couponCard.binding.detailView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is given this view so it can deliver results through showData.
        return new CouponDetailPresenter(this);
    }

    @Override
    public void loadPending() {
        super.loadPending();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_detail;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar_root;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void readArguments() {
        // getArguments must be non-null here. A missing "id" key yields a null couponId, and a
        // missing "cartCount" yields 0.
        couponId = getArguments().getString("id");
        cartCount = getArguments().getInt("cartCount");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((CouponDetailPresenter) presenter).loadDetail(couponId);
    }
}
