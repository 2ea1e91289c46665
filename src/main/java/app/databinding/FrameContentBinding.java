/*
 * Binds a layout whose root FrameLayout wraps one FrameLayout with ID fl_content, exposed through
 * FrameBinding.content. There are no variables, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class FrameContentBinding extends FrameBinding {

    // Views with IDs
    public static final SparseIntArray views = new SparseIntArray();
    static { views.put(R.id.fl_content, 1); }

    // State
    public long mDirtyFlags = -1L;

    public FrameContentBinding(DataBindingComponent component, View view) {
        // Two slots: 0 holds the root and 1 holds the fl_content view, as the views map places it.
        this(component, view, mapBindings(component, view, 2, null, views));
    }

    private FrameContentBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FrameLayout) bindings[1],0);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0L; } }

    /**
     * A non-zero flag makes hasPendingBindings report true until the next executeBindings.
     */
    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public boolean onFieldChange(int k, Object obj, int i) {
        return false;
    }
}
