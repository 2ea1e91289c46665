/*
 * Binding for a layout whose root ConstraintLayout holds the nine views listed in sViewsWithIds,
 * all found by id and handed to SearchBarBinding. It declares no variables and registers no
 * observables. invalidateAll therefore only sets a dirty bit, and the next pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class PointRedeemBinding extends SearchBarBinding  {


    /**
     * Each id maps to a fixed slot from 1 to 9, with slot 0 the root, so mapBindings is asked for
     * 10 slots. Adding a view needs a new slot here, a larger count and a new cast below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_info, 1);
        sViewsWithIds.put(R.id.tv_mb_title, 2);
        sViewsWithIds.put(R.id.tv_mb_balance, 3);
        sViewsWithIds.put(R.id.et_mb_point, 4);
        sViewsWithIds.put(R.id.iv_minus_point, 5);
        sViewsWithIds.put(R.id.iv_plus_point, 6);
        sViewsWithIds.put(R.id.tv_equal, 7);
        sViewsWithIds.put(R.id.et_mb_drs, 8);
        sViewsWithIds.put(R.id.tv_apply, 9);
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PointRedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PointRedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 8 goes first, then
        // 4, 1, 5, 6, 9, 7, 3 and 2. Moving an id to another slot means updating the matching cast
        // here.
        super(bindingComponent, root, 0,
            (EditText) bindings[8],
            (EditText) bindings[4],
            (ImageView) bindings[1],
            (ImageView) bindings[5],
            (ImageView) bindings[6],
            (AFSTextView) bindings[9],
            (AFSTextView) bindings[7],
            (AFSTextView) bindings[3],
            (AFSTextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                // Nothing is bound, so a pass just clears the flags.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
