/*
 * Abstract binding base for a layout holding a single CouponCardView, kept in the non-null
 * couponCard field; the component, root and field count pass straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.coupon.CouponCardView;

public abstract class CouponCardBinding extends ViewDataBinding {
    @NonNull
    public final CouponCardView couponCard;

    public CouponCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CouponCardView couponCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponCard = couponCard;
    }

}
