/*
 * Binds a destination data screen made of a count label, a swipeable list and the scroll view that
 * wraps them. It binds no variables. It only resolves its views and keeps the dirty-flag
 * bookkeeping the binding framework expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DestinationDataBinding extends DestinationDataBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.destination_data_count_tv, 1);
        sViewsWithIds.put(R.id.destination_data_rv, 2);
    }

    /**
     * Bit 0x1 marks a pending full invalidation. The field is -1 until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public DestinationDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 1 and 2 come from the id map. Slot 0 is the root scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DestinationDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AFSTextView) bindings[1]
                , (SwipeRecyclerView) bindings[2]
                , (NestedScrollView) bindings[0]
        );
        this.scrollView.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, a pass only clears the pending bit.
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
