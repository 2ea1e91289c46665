/*
 * Locates the destination tab's spacer view, tab strip and pager by id and hands them to the
 * parent binding. There is nothing to bind, so the dirty flag only records whether the one empty
 * pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fortress.sim.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_destination: three views found by id under a vertical root. No variables and no
 * expressions.
 */
public class DestinationPagerBinding extends DestinationTabBinding {

    /**
     * Slots 1 to 3 hold the id-mapped views, and the root LinearLayout sits in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_height, 1);
        sViewsWithIds.put(R.id.tab_destination, 2);
        sViewsWithIds.put(R.id.vp_destination, 3);
    }

    public long mDirtyFlags = -1;

    public DestinationPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DestinationPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The spacer, the TabLayout and the ViewPager are passed to the parent
        // in that order, and the parent holds them.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first call sets the pending bit, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to write and only clears the flag.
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
        // No observables are registered, so every field change is rejected.
        return false;
    }
}
