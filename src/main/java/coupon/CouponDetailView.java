/*
 * View contract whose showData receives a single CouponDetail.
 */
package coupon;

import com.evnevo.afs.module.coupon.model.CouponDetail;

import app.mvp.PresenterView;

public interface CouponDetailView extends PresenterView<CouponDetail> {
}
