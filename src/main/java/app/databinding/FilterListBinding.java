/*
 * Binding for a filter layout whose root ConstraintLayout holds an included header, bound as an
 * IconLabelPairBinding, and a RecyclerView found by id. The header is attached as a contained
 * binding, and each lifecycle call here also reaches it. invalidateAll invalidates it,
 * executeBindings runs its pending bindings, and hasPendingBindings reports its pending state.
 * This binding has no variables, so its own bits only track invalidation and header changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;

public class FilterListBinding extends FilterLayoutBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // The include table is sized to the 3 binding slots. setIncludes on slot 0 says the root
        // contains the layout_filter_header include, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_filter_header"}, new int[] {1}, new int[] {R.layout.layout_filter_header});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by id at slot 2, not by binding tag.
        sViewsWithIds.put(R.id.rv_option, 2);
    }

    /**
     * Bits: 0x1 header changed, 0x2 full invalidation. The -1 start is replaced when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public FilterListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives slot 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1,
            (IconLabelPairBinding) bindings[1],
            (RecyclerView) bindings[2]);
        // Once the header is a contained binding, its rebind requests go through this binding, so
        // a single pass here refreshes both.
        if (filterHeader != null) {
            setContainedBinding(filterHeader);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
        // The header is flushed on every pass, whichever bit was set.
        filterHeader.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header counts as pending here, so executePendingBindings on this binding still
        // runs when only the header is dirty.
        if (filterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header too means the first pass after construction refreshes both
        // bindings.
        filterHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeFilterHeader((IconLabelPairBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeFilterHeader(IconLabelPairBinding FilterHeader, int fieldId) {
        // Field id 0 is a whole-header change. Bit 0x1 is recorded, and returning true schedules a
        // rebind that flushes the header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
