/*
 * Binding base for a coupon row. It holds the container and three text views found in the inflated
 * layout, plus a coupon field. The abstract setCoupon is where a subclass receives the coupon to
 * show.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.view.AFSTextView;

public abstract class AvailableCouponBinding extends ViewDataBinding {

    public final LinearLayoutCompat couponContainer;
    public final AFSTextView discountText;
    public final AFSTextView expiryText;
    public final AFSTextView nameText;

    public AvailableCoupon coupon;

    /**
     * Receives views that were already looked up and keeps them in final fields. The data, root
     * and localFieldCount values go straight to ViewDataBinding.
     */
    public AvailableCouponBinding(Object data, View root, int localFieldCount,
                                     LinearLayoutCompat couponContainer, AFSTextView discountText, AFSTextView expiryText, AFSTextView nameText) {
        super(data, root, localFieldCount);
        this.couponContainer = couponContainer;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.nameText = nameText;
    }

    public abstract void setCoupon(AvailableCoupon coupon);
}
