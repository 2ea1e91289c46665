/*
 * Binds a layout whose root LinearLayout holds a single RecyclerView, found by resource id and
 * passed to the superclass constructor. The layout has no variables or observed fields. The
 * dirty-flag cycle therefore only marks the binding pending when it is invalidated and clears that
 * mark when the bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;

public class CategoryListBinding extends RecyclerListBinding4 {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 1 of the bindings array is filled by looking up this id, and slot 0 is the root
        // layout.
        viewIds.put(R.id.rv_category, 1);
    }
    public long dirtyFlags;

    public CategoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        // The -1 start value is replaced at once by invalidateAll at the end of the constructor,
        // which sets the single bit and schedules a rebind.
        this.dirtyFlags = -1L;
        LinearLayout linearlayout0 = (LinearLayout) bindings[0];
        linearlayout0.setTag(null);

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
        // No expressions are bound, so running the bindings only clears the flag.
        // hasPendingBindings then stays false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
