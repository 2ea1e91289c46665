/*
 * Binds a layout made of a single FrameLayout root with no children that have IDs and no
 * variables; the constructor only looks up the root, and rebinding only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class PlaceholderBinding extends PlainBinding {

    // State
    public long mDirtyFlags = -1L;

    public PlaceholderBinding(DataBindingComponent component, View view) {
        // One slot and no ID map, because the root is the only view mapBindings needs to find.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private PlaceholderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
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

    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 2L; } requestRebind(); }

    @Override
    public boolean onFieldChange(int k, Object obj, int i) {
        return false;
    }
}
