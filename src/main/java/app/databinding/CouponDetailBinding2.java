/*
 * Abstract data-binding holder for a coupon detail layout: the constructor hands the binding
 * component, root and local field count to ViewDataBinding and keeps the layer, the
 * ProductCardBinding content, the name text and the value text as final fields, while subclasses
 * implement setCoupon to bind a CouponDetail into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.coupon.model.CouponDetail;
import com.evnevo.afs.view.AFSTextView;

public abstract class CouponDetailBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public CouponDetail mCoupon;
    public final Layer layer;
    public final ProductCardBinding content;
    public final AFSTextView nameText;
    public final AFSTextView valueText;

    static {
        // DEFAULT_VALUE is fixed at 0 once, when the class is loaded.
        DEFAULT_VALUE = 0;
    }

    public CouponDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView statusText, Layer layer, ProductCardBinding content, AFSTextView nameText, AFSTextView subtitleText, AFSTextView overview, AFSTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layer = layer;
        this.content = content;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    public abstract void setCoupon(CouponDetail coupon);
}
