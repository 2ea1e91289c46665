/*
 * Binds a filter screen made of an included header layout, two lists and a select button. It binds
 * no variables of its own. Its work is keeping the included header binding in step: executing,
 * invalidating and checking for pending work all pass through to that header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSMaterialButton;

public class FilterBinding extends ContentListBinding {

    /**
     * The included layout_filter_header under root slot 0 is inflated into slot 1 of the five-slot
     * bindings array. Slots 2 to 4 come from the id map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_filter_header"}, new int[] {1}, new int[] {R.layout.layout_filter_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_brand, 2);
        sViewsWithIds.put(R.id.rv_alphabet_index, 3);
        sViewsWithIds.put(R.id.btn_select, 4);
    }

    /**
     * Bits: 0x1 means the header binding changed, 0x2 means a full invalidation.
     */
    public long dirtyFlags = -1;

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AFSMaterialButton) bindings[4]
                , (IconLabelPairBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        // Makes this binding the parent of the included header binding.
        if (headerView != null) {
            setContainedBinding(headerView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
        // The header's own pending bindings run as part of this pass.
        headerView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind also redraws the included layout.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((IconLabelPairBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the header's notice that all its properties changed. Setting 0x1 keeps
     * hasPendingBindings true until the next pass, and returning true makes the framework request
     * a rebind.
     */
    private boolean onChangeHeaderView(IconLabelPairBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
