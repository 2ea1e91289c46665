/*
 * Holds the views of a voucher code card, found by id, and hands all of them to the base class;
 * the layout binds no variables, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class ItemVoucherCodeBinding extends ProductCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids fill slots 1 to 8; slot 0 is the root, passed to the base as a
        // ConstraintLayout, hence the 9-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.btn_copy, 3);
        sViewsWithIds.put(R.id.tv_remark, 4);
        sViewsWithIds.put(R.id.iv_dimmed_bg, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.group_status, 8);
    }

    public long mDirtyFlags = -1;

    public ItemVoucherCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemVoucherCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AFSMaterialButton) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[8]
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (AFSTextView) bindings[2]
                , (AFSTextView) bindings[4]
                , (AFSTextView) bindings[7]
        );

        // Only the root carries a tag to clear; the other views were matched by id.
        this.contentLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag this binding uses: set here, cleared by executeBindings and
            // tested by hasPendingBindings, which also sees the initial -1 as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change report is refused.
        return false;
    }
}
