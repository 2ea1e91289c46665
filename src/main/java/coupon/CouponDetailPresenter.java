/*
 * Fetches one coupon's detail from the server and hands it to the attached view. loadDetail starts
 * the request and the anonymous callback delivers the result.
 */
package coupon;

import com.evnevo.afs.module.coupon.model.CouponDetail;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class CouponDetailPresenter extends BasePresenter<CouponDetail, CouponDetailView> {

    public CouponDetailPresenter(CouponDetailView view) {
        super(view);
    }

    public void loadDetail(Object... args) {
        // Only the first argument is used. An empty array, or a first value that is not a String,
        // leaves the id null so no request is sent; the failed cast is caught and printed.
        String couponId = null;
        if (args.length > 0) {
            try {
                couponId = (String) args[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (couponId == null) return;

        ApiManage.getInstance().getCouponDetail(getView(), couponId, new AutoLoadingApiCallback(this) {
            @Override
            public void onSuccess(Object o) {
                ApiResponse detailResponse = (ApiResponse) o;
                // The view may have detached while the request ran, so the data is pushed only
                // while it is still attached.
                if (CouponDetailPresenter.this.isViewAttached()) {
                    CouponDetailView detail = CouponDetailPresenter.this.getView();
                    detail.showData((CouponDetail) detailResponse.getData());
                }
            }
        });
    }
}
