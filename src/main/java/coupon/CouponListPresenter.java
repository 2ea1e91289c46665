package coupon;

import com.evnevo.afs.module.coupon.model.Coupon;

import com.evnevo.afs.net.ApiManage;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * Loads nothing itself; lists reach the view through CouponListCallback.
 */
public class CouponListPresenter extends BasePresenter<List<Coupon>, CouponListView> {
    public static final int DEFAULT_PAGE = 0;

    public CouponListPresenter(CouponListView view) {
        super(view);
    }

    /** Asks the server for the user's coupons; CouponListCallback hands them to the view. */
    public void loadCoupons() {
        ApiManage.getInstance().getCouponList(getView(), new CouponListCallback(this, this));
    }
}
