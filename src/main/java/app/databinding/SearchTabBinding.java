/*
 * Concrete binding with no variables or observables. The search field, clear icon, tab layout and
 * list are found by ID and passed to the parent. The binding also registers itself on the root.
 * executeBindings has nothing to write and only clears the dirty flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the UI for the search tab layout.
 */
public class SearchTabBinding extends SearchTabsBinding {
    /**
     * IDs map to slots 1 to 4; slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.search_ev, 1);
        VIEWS_WITH_IDS.put(R.id.search_clear_iv, 2);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerview, 4);
    }
    public long mDirtyFlags = -1L;

    public SearchTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private SearchTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[2]
                , (EditText) bindings[1]
                , (TabLayout) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit marks a full rebind, which keeps hasPendingBindings true until
        // executeBindings clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
