/*
 * Binds a payment-option row: a ConstraintLayout root holding an image (iv_payment) and a frame
 * (fl_payment_google), both handed to ImageFrameBinding. It has no variables, so executeBindings
 * only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class PaymentOptionBinding extends ImageFrameBinding {

    // Views with IDs
    public static final SparseIntArray views = new SparseIntArray();
    static { views.put(R.id.iv_payment, 1); views.put(R.id.fl_payment_google, 2); }

    // State
    public long mDirtyFlags = -1L;

    public PaymentOptionBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, views));
    }

    private PaymentOptionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The FrameLayout from slot 2 comes before the ImageView from slot 1 in the argument list.
        super(component, view, 0, (FrameLayout) bindings[2], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to update; clearing the flag is what makes hasPendingBindings return
        // false.
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0L; } }

    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public boolean onFieldChange(int k, Object obj, int i) {
        return false;
    }
}
