/*
 * Binds one TravelProductCategory to an item layout. setCategory stores the category and sets bit
 * 0x1, invalidateAll sets 0x2, and either call schedules a rebind. executeBindings then reads the
 * thumbnail and name once and writes them to the image and text views. No observable fields are
 * registered, so changes inside a category object show only after setCategory or invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.travelproducts.model.TravelProductCategory;
import com.evnevo.afs.view.AFSTextView;

import imagebinding.ImageBindingAdapter;

public class CategoryItemBinding extends CategoryBinding {

    // dirty flag
    public long dirtyFlags = -1;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the name, 2 the thumbnail, and 3 the background view found
        // by id through viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ShapeableImageView) bindings[3],
                (ImageView) bindings[2],
                (AFSTextView) bindings[1]);

        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        this.nameView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TravelProductCategory category;
        String categoryGetThumbnail = null;
        String categoryGetName = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        category = this.category;

        // Mask 3 covers both bits, so a new category and a full invalidate take the same path.
        if ((dirtyFlags & 3L) != 0) {


            // A null category leaves both values null, and they are still passed on to the views
            // below.
            if (category != null) {
                // read category.getThumbnail()
                categoryGetThumbnail = category.getThumbnail();
                // read category.getName()
                categoryGetName = category.getName();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            ImageBindingAdapter.loadImage(this.thumbnailView, categoryGetThumbnail, R.drawable.ic_default, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryGetName);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Zero observable slots were declared, so no field change can arrive here.
     */
    @Override
    public boolean onFieldChange(
            int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(TravelProductCategory category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * Filled in the static block when the class loads, before any constructor reads it.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_bg, 3);
    }
}
