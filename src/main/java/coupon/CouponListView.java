package coupon;

import com.evnevo.afs.module.coupon.model.Coupon;

import app.mvp.PresenterView;

import java.util.List;

public interface CouponListView extends PresenterView<List<Coupon>> {
    /**
     * Called by CouponListCallback only after the base failure handling, and only while the view
     * is visible.
     */
    void onLoadFailed();

    /** Fragment.isVisible (CouponListCallback reports failures only to a visible list). */
    boolean isVisible();
}
