/*
 * Binds a layout holding a LinearLayout root and one RecyclerView, which it passes to
 * AbstractRecyclerBinding along with the constant 1. It declares no variables, so its cycle only
 * sets and clears a dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class RecyclerListBinding2 extends AbstractRecyclerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
    }
    public long mDirtyFlags = -1L;

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and R.id.recyclerview at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , 1
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called from the constructor, so a newly built binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass, which executeBindings clears without touching any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
