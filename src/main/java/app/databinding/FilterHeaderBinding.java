/*
 * Ties the filter header's layout to its five views. The static table maps each view id to a slot,
 * and the public constructor has mapBindings fill an array of those slots. The private constructor
 * hands slots 1 to 5 to the parent, while slot 0 is the root. With nothing to bind, the dirty flag
 * only records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

/**
 * The filter dialogs' header (layout_filter_header): two icon-and-label pairs and a divider. It
 * has no variables; the dialogs set the views directly.
 */
public class FilterHeaderBinding extends IconLabelPairBinding {

    /**
     * Slot numbers must match the array positions the private constructor reads; slot 0 stays
     * reserved for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_reset, 4);
        sViewsWithIds.put(R.id.v_divider, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind can run.
     */
    public long mDirtyFlags = -1;

    public FilterHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FilterHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (AFSTextView) bindings[3]
                , (AFSTextView) bindings[4]
                , (View) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
