/*
 * Binds a search screen layout that has no variables; it only locates the views and hands them to
 * the superclass. The search field, the clear, cancel and delete controls, the results list, the
 * recent and featured chip groups and their containers are found by id through sViewsWithIds. The
 * root LinearLayout sits in slot 0. With nothing to bind, executeBindings only clears the dirty
 * flags that invalidateAll set, which is enough for hasPendingBindings to return false afterwards.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class SearchBinding2 extends SearchBinding {
    /**
     * Each entry maps a view id to its slot in the array that mapBindings fills. Every slot must
     * stay below the count of 10 passed there.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_ev, 1);
        sViewsWithIds.put(R.id.search_clear_iv, 2);
        sViewsWithIds.put(R.id.search_cancel_tv, 3);
        sViewsWithIds.put(R.id.search_rv, 4);
        sViewsWithIds.put(R.id.search_chip_ll, 5);
        sViewsWithIds.put(R.id.search_recent_ll, 6);
        sViewsWithIds.put(R.id.search_delete_iv, 7);
        sViewsWithIds.put(R.id.search_recent_chip_group, 8);
        sViewsWithIds.put(R.id.search_featured_chip_group, 9);
    }

    public long dirtyFlags = -1;
    public SearchBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        // The casts follow the slot numbers in sViewsWithIds, so changing a slot there means
        // changing the matching index here.
        super(bindingComponent, root, 0, (com.evnevo.afs.view.AFSTextView) views[3], (android.widget.LinearLayout) views[5], (android.widget.ImageView) views[2], (android.widget.ImageView) views[7], (android.widget.EditText) views[1], (com.google.android.material.chip.ChipGroup) views[9], (com.google.android.material.chip.ChipGroup) views[8], (android.widget.LinearLayout) views[6], (com.yanzhenjie.recyclerview.SwipeRecyclerView) views[4]);
        ((android.widget.LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @java.lang.Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
