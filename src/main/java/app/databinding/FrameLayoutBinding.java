/*
 * Wires a layout whose only view is its root frame. The public constructor maps that one slot, and
 * the private one clears the frame's tag, registers the binding on the view and marks it for a
 * first rebind. That rebind only clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;

/**
 * The terms and conditions page (fragment_terms_and_conditions): a single frame the fragment fills
 * itself. No variables and no expressions.
 */
public class FrameLayoutBinding extends SingleFrameBindingBase {

    public long dirtyFlags = -1L;

    public FrameLayoutBinding(DataBindingComponent component, View view) {
        // A count of 1 with no include or id tables means slot 0, the root frame, is the only view
        // mapped.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private FrameLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view under R.id.dataBinding, so it can later be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
