/*
 * Binds one String, label, to a single text view inside a ConstraintLayout root. setLabel stores
 * the value and sets bit 1, and invalidateAll sets bit 2. executeBindings writes the label
 * whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class SingleTextBinding extends SingleTextBinding4 {

    // State
    public long mDirtyFlags = -1L;

    public SingleTextBinding(DataBindingComponent component, View view) {
        // Two slots and no ID map: the root and the text view are both found through layout tags.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private SingleTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AFSTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long b; String label; synchronized (this) { b = mDirtyFlags; mDirtyFlags = 0L; }
        var super_label = super.label; label = super_label;
        // Example: setLabel("Hello") leaves b = 1, and 1 & 3 is non-zero, so labelView shows
        // "Hello"; the first pass after construction runs on bit 2 instead.
        if ((b & 3L) != 0) TextBindingAdapter.setText(labelView, label);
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
    public void setLabel(String label) {
        super.label = label;
        synchronized (this) { mDirtyFlags |= 1L; }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
