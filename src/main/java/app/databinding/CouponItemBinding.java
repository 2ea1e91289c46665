/*
 * Shows an AvailableCoupon's code and title in two text views of a coupon row. setCoupon stores
 * the coupon, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings acts
 * when either bit is set and blanks both texts when the coupon is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class CouponItemBinding extends AvailableCouponBinding {

    // Views with IDs
    public static final SparseIntArray views = new SparseIntArray();
    static { views.put(R.id.tv_valid_until, 3); }

    // State
    public long mDirtyFlags = -1L;

    public CouponItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, views));
    }

    private CouponItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayoutCompat) bindings[0], (AFSTextView) bindings[2],
                (AFSTextView) bindings[1], (AFSTextView) bindings[3]);
        couponContainer.setTag(null);
        discountText.setTag(null);
        expiryText.setTag(null);
        // Registers this binding on its root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long b; String code; boolean nonNull; String title;
        synchronized (this) { b = mDirtyFlags; mDirtyFlags = 0L; }
        var coupon = super.coupon;
        // Bits 8|32 mark that code and title should be read, and 4|16 mark the null branch; only 8
        // and 32 are tested below.
        if ((b & 3L) != 0L) {
            nonNull = coupon != null;
            if ((b & 3L) != 0L) {
                b |= nonNull ? 8L | 32L : 4L | 16L;
            }
        } else nonNull = false;

        // Example: setCoupon(c) with a non-null c gives b = 1|8|32, so getCode and getTitle are
        // both called; a null coupon leaves both strings null.
        code = ((b & 8L) != 0L && coupon != null) ? coupon.getCode() : null;
        title = ((b & 32L) != 0L && coupon != null) ? coupon.getTitle() : null;

        if ((b & 3L) != 0) {
            // A null coupon writes empty strings rather than null.
            TextBindingAdapter.setText(discountText, nonNull ? code : "");
            TextBindingAdapter.setText(expiryText, nonNull ? title : "");
        }
    }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0L; } }

    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 2L; } requestRebind(); }

    @Override
    public boolean onFieldChange(int k, Object obj, int i) {
        return false;
    }

    @Override
    public void setCoupon(AvailableCoupon coupon) {
        super.coupon = coupon;
        synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
