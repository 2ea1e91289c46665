/*
 * Holds the views of a bottom navigation bar for the SectionListBinding base. The layout has no
 * variables or observed fields, so executeBindings only clears the dirty flags and writes nothing.
 * The constructor looks the views up, hands nine of them to the base by slot and schedules one
 * pass through invalidateAll.
 */
package app.databinding;

import android.view.View;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class BottomNavigationBinding extends SectionListBinding {

    /**
     * Nine view ids map to slots 1 to 9 of the ten-slot bindings array; slot 0 is the root
     * FrameLayout, which is not in the map.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_container, 1);
        sViewsWithIds.put(R.id.bottom_menu_home, 2);
        sViewsWithIds.put(R.id.bottom_menu_home_name, 3);
        sViewsWithIds.put(R.id.bottom_menu_destination, 4);
        sViewsWithIds.put(R.id.bottom_menu_top_up, 5);
        sViewsWithIds.put(R.id.bottom_menu_travel_products, 6);
        sViewsWithIds.put(R.id.bottom_menu_coupon, 7);
        sViewsWithIds.put(R.id.bottom_menu_my_account, 8);
        sViewsWithIds.put(R.id.live_chat, 9);
    }

    public BottomNavigationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BottomNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having no cases, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (AFSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to write, a pass just resets mDirtyFlags, after which hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
