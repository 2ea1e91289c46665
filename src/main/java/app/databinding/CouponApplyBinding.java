/*
 * Binds a coupon-apply screen layout that declares no variables. The constructor maps the layout
 * into a ten-slot view array, hands the typed views to the ListScreenBinding superclass and
 * schedules one rebind. The dirty-flag methods only record that a pass is pending, and
 * executeBindings just clears that flag because no view takes a bound value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;

public class CouponApplyBinding extends ListScreenBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings, with slot 0 reserved for
     * the root layout. For example, R.id.btn_apply goes to slot 4, which the private constructor
     * casts to the AFSMaterialButton argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_code, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
        sViewsWithIds.put(R.id.barrier_top, 5);
        sViewsWithIds.put(R.id.rv_available_coupon, 6);
        sViewsWithIds.put(R.id.tv_coupon_error_msg, 7);
        sViewsWithIds.put(R.id.rv_selected_coupon, 8);
        sViewsWithIds.put(R.id.view_space, 9);
    }
    public long mDirtyFlags = -1L;

    public CouponApplyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-element array: slot 0 plus the nine slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CouponApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.evnevo.afs.view.AFSMaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.evnevo.afs.view.AFSTextView) bindings[1]
            , (com.evnevo.afs.view.AFSTextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty right after construction, so hasPendingBindings reports true
        // until the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
