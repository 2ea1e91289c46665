/*
 * Binds a search layout whose views are all found by resource id and handed to the superclass: a
 * text field, a clear icon, a cancel text, a NestedScrollView and a RecyclerView. No variables or
 * observables are bound. The binding only tracks whether an invalidation is pending, and clears it
 * when the bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class RoamingSearchBinding extends NestedScrollFormBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 5 are filled by id, and slot 0 is the root FrameLayout. The constructor casts
        // by these indices, so adding an id means updating both this map and the cast list.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.search_ev, 1);
        viewIds.put(R.id.search_clear_iv, 2);
        viewIds.put(R.id.search_cancel_tv, 3);
        viewIds.put(R.id.nsv_scroll_view, 4);
        viewIds.put(R.id.roaming_recyclerview, 5);
    }
    public long dirtyFlags;

    public RoamingSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private RoamingSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[4]
                , (RecyclerView) bindings[5]
                , (AFSTextView) bindings[3]
                , (ImageView) bindings[2]
                , (EditText) bindings[1]);
        // The -1 start value is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout0 = (FrameLayout) bindings[0];
        frameLayout0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This binding uses bit 0x1 where the other expression-free bindings here use 0x2.
                // Only a nonzero value matters to hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is all the work. hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
