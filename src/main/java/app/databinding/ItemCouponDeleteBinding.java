/*
 * Binds one string variable, set through setImageUrl, as the text of captionText in a layout that
 * also holds a delete image found by id. The setter marks bit 0x1 and requests a rebind;
 * executeBindings then writes the string when that bit or the invalidate bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class ItemCouponDeleteBinding extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 2);
    }


    public long mDirtyFlags = -1;

    public ItemCouponDeleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCouponDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[2]
                , (AFSTextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Mask 0x3 joins the setter bit and invalidateAll's 0x2, so the first bind writes whatever
        // mImageUrl holds even if setImageUrl was never called.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.captionText, imageUrl);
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

    @Override
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 7 is announced to this binding's property callbacks; the rebind is only
        // requested, so the text changes on the next executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
