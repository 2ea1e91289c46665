/*
 * Binds a coupon row that has no variables or expressions. Its only job is to locate the card view
 * by id, clear the root's tag and keep the dirty-flag bookkeeping that ViewDataBinding expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.coupon.CouponCardView;

/**
 * Binds item_coupon, one row of the coupon list: a CouponCardView (cl_coupon, the row's click
 * target) in a frame. No variables: the list adapter fills the card.
 */
public class CouponCardBinding3 extends CouponCardBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card has no binding expressions, so it is found by id and placed in slot 1, with the
        // root in slot 0.
        sViewsWithIds.put(R.id.cl_coupon, 1);
    }

    public long mDirtyFlags = -1;

    public CouponCardBinding3(DataBindingComponent bindingComponent, View root) {
        // 2 is the bindings array size: the root plus the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CouponCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. The card is handed to the parent,
        // which holds it.
        super(bindingComponent, root, 0
                , (CouponCardView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets one dirty bit, so hasPendingBindings reports true until the first pass clears
        // it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever accepted.
        return false;
    }
}
