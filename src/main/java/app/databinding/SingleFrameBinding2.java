/*
 * Binding for a layout whose root is a single FrameLayout, with no variables and no observed
 * fields. It only tracks a dirty flag so the framework can tell whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;

public class SingleFrameBinding2 extends SimBaseBinding {

    /**
     * Starts at -1 so the binding reads as pending from construction. The constructor's
     * invalidateAll narrows it to 1, and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public SingleFrameBinding2(DataBindingComponent component, View root) {
        // Here mapBindings collects the single tagged view into a one-element array; no includes
        // or id lookups are needed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private SingleFrameBinding2(DataBindingComponent component, View root, Object[] data) {
        super(component, root, 0);
        ((FrameLayout) data[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields, no change is ever reported as handled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
