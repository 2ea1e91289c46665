/*
 * Binds a layout whose root ConstraintLayout includes a filter header layout and holds an option
 * list. It has no expressions of its own: its dirty bits only track whether the included header
 * binding needs work. invalidateAll, hasPendingBindings and executeBindings all forward to that
 * header, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;

/**
 * CAUTION: Ye automatically generated file. Do not modify it manually.
 */
public class FilterBinding2 extends HeaderListBindingBase {

    /**
     * Reserves three binding slots; the include at root slot 0 puts the layout_filter_header
     * binding into slot 1, and rv_option takes slot 2 by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_filter_header"}, new int[]{1}, new int[]{R.layout.layout_filter_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_option, 2);
    }

    public FilterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed slot, id 0, for the header. setContainedBinding
        // links the header to this binding as its container.
        super(bindingComponent, root, 1, (IconLabelPairBinding) bindings[1], (RecyclerView) bindings[2]);
        ViewDataBinding binding = filterHeader;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        filterHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Only field id 0 sets bit 0x1 and reports a change; any other id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags and then running the header's pending bindings is the whole pass,
        // since this layout binds no values itself.
        filterHeader.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): filterHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
