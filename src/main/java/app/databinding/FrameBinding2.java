/*
 * Binds a layout whose root is a FrameLayout and that has no bound variables or observed fields.
 * It still keeps the usual flag cycle: invalidateAll sets 0x1, hasPendingBindings reports true
 * until a pass runs, and executeBindings has nothing to write, so it only clears the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class FrameBinding2 extends PlainBinding2 {

    public long dirtyFlags = -1;

    public FrameBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        super(bindingComponent, root, 0);
        ((android.widget.FrameLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @java.lang.Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback is refused.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
