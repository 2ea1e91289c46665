/*
 * Binding for a layout whose only view is its root FrameLayout. mapBindings is asked for one slot
 * with no includes and no id table, that frame becomes the base class's content view, and nothing
 * is bound. The flag word only lets hasPendingBindings report a pass after invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class SingleFrameBinding extends FrameBinding  {

    public long pendingFlags;

    public SingleFrameBinding(@NonNull DataBindingComponent component, @NonNull View elementView) {
        this(component, elementView, mapBindings(component, elementView, 1, null, null));
    }

    private SingleFrameBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FrameLayout) bindings[0]
                , 1
        );
        this.pendingFlags = -1L;
        // Clearing the tag removes the marker that mapBindings used to find the frame.
        this.content.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }

}
