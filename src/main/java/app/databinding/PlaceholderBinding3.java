/*
 * Binds a layout made of a single FrameLayout with no variables, observables or id-mapped views.
 * Only the binding lifecycle is kept: invalidation marks the binding pending, and running the
 * bindings clears the mark.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;

public class PlaceholderBinding3 extends AbstractBaseBinding  {

    public long dirtyFlags;

    public PlaceholderBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root, with no includes and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private PlaceholderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout0 = (FrameLayout) bindings[0];
        frameLayout0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            this.dirtyFlags = 0;
        }
    }
}
