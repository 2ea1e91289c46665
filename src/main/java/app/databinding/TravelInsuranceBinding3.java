/*
 * Binding for a layout whose root RelativeLayout holds a title text view and a RecyclerView, both
 * found by id and handed to RecyclerListBinding3. It has no variables or observables, so
 * invalidateAll sets one dirty bit and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class TravelInsuranceBinding3 extends RecyclerListBinding3 {


    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        
        // Slot 0 is the root, slot 1 tv_title and slot 2 rv_travel_insurance, which gives the
        // array size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_travel_insurance, 2);
    }

    public long mDirtyFlags = -1L;

    public TravelInsuranceBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TravelInsuranceBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView at slot 2 is passed before the title at slot 1, in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 0,
            (RecyclerView) bindings[2],
            (AFSTextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // With a local field count of 0 nothing is ever registered, so no change reaches here to
        // handle.
        return false;
    }

}
