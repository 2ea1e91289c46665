/*
 * Binding for a layout whose root FrameLayout holds a single RecyclerView found by id. It declares
 * no variables and observes nothing, so its binding pass only clears the dirty flags. The
 * RecyclerView goes to AbstractRecyclerBinding's second constructor, with 0 for that constructor's
 * int argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;

public class FaqListBinding extends AbstractRecyclerBinding  {


    /**
     * Maps the RecyclerView's id to slot 1; slot 0 is the root, which gives the array size of 2
     * passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_faq, 1);
    }

    /**
     * Replaced by 0x1 in the constructor's invalidateAll call; no code here adds other bits.
     */
    public long mDirtyFlags = -1L;

    public FaqListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FaqListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0,
            (RecyclerView) bindings[1], 0);

        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // With no variables to apply, a pass only clears the flags, and hasPendingBindings
                // stays false until invalidateAll runs again.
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
        return false;
    }

}
