/*
 * Maps the brand row's layout to its one text view. The id table puts tv_brand_name in slot 1,
 * with the root in slot 0, and the private constructor hands slot 1 to the parent. The dirty flag
 * only tracks whether a rebind is pending, since there is nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

/**
 * A brand-name row of the roaming brand list (item_roaming_brand_name). It has no variables:
 * RoamingBrandAdapter sets the label (with the search match highlighted) itself.
 */
public class RoamingBrandBinding extends SingleTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_brand_name, 1);
    }

    public long mDirtyFlags = -1;

    public RoamingBrandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root row and slot 1 the brand text view found through the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RoamingBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AFSTextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions: a rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
