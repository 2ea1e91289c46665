/*
 * Abstract binding base that only stores the coupon card view it is given; subclasses supply the
 * binding cycle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CouponCardBinding2 extends ViewDataBinding {

    public final com.evnevo.afs.view.coupon.CouponCardView couponCard;

    public CouponCardBinding2(Object bindingComponent, View root, int localFieldCount
        , com.evnevo.afs.view.coupon.CouponCardView couponCard
        ) {
        super(bindingComponent, root, localFieldCount);
        this.couponCard = couponCard;
    }
}
