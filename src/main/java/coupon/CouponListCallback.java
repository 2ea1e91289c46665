/*
 * Delivers the coupon-list response to the presenter's view. On success the list goes to showData;
 * on failure the base callback runs first and then the view is told.
 */
package coupon;

import com.evnevo.afs.module.coupon.model.Coupon;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

import java.util.List;

public class CouponListCallback extends AutoLoadingApiCallback {

    public final CouponListPresenter presenter;

    public CouponListCallback(CouponListPresenter couponListPresenter, BasePresenter basePresenter) {
        super(basePresenter);
        presenter = couponListPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        ApiResponse couponsResponse = (ApiResponse) o;
        CouponListPresenter couponListPresenter = presenter;
        // This cast checks only that the data is a List; the element types are not checked.
        List<Coupon> coupons = (List<Coupon>) couponsResponse.getData();
        if (couponListPresenter.isViewAttached()) {
            couponListPresenter.getView().showData(coupons);
        }
    }

    @Override
    public void onFailed(String msg, String code) {
        super.onFailed(msg, code);
        // onLoadFailed is skipped when the view is gone or not visible, so a hidden list shows no
        // failure state.
        if (presenter.getView() != null && presenter.getView().isVisible()) {
            presenter.getView().onLoadFailed();
        }
    }
}
