/*
 * Binds a Brand and a selected flag to a list item: the brand name, its logo image, and an icon
 * that shows only when the item is selected. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the instance lock and
 * updates only the views whose inputs changed. Bit 1 is the brand, bit 2 the selection, and bit 4
 * a full refresh from invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.model.Brand;
import com.evnevo.afs.view.AFSTextView;
import imagebinding.ImageBindingAdapter;

public class BrandItemBinding extends BrandBinding {

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor replaces
     * this with the full-refresh bit 4.
     */
    public long mDirtyFlags = -1L;

    public BrandItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Maps four view slots from the root's binding tags: 0 is the root ConstraintLayout, 1 the
        // logo, 2 the name text and 3 the icon.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    // The views are mapped once and handed over to the actual constructor.
    private BrandItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (AFSTextView) bindings[2]);
        // Clears the tags that mapBindings read to locate each view.
        this.logoView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.nameView.setTag((Object) null);
        // Registering the binding on the root lets it be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setter that runs during binding sets
            // fresh bits for the next pass rather than having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Brand brand = this.brand;
        Boolean selected = this.selected;
        String brandName = null;
        String iconUrl = null;
        // Mask 5 means a brand change or a full refresh; with a null brand, both texts stay null
        // and the views are bound to null.
        if ((dirtyFlags & 5L) != 0L && brand != null) {
            brandName = brand.getBrandName();
            iconUrl = brand.getBrandIcon();
        }

        boolean selectedVal = false;
        int iconVisibility = 0;
        if ((dirtyFlags & 6L) != 0L) {
            // A null selected value unboxes to false, which hides the icon.
            selectedVal = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 6L) != 0L) {
                if (selectedVal) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (!selectedVal) {
                // 8 is View.GONE; selected = true leaves 0 (VISIBLE), while false or null gives
                // GONE.
                iconVisibility = 8;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The logo gets the brand icon url together with the placeholder drawable, and the
            // name view gets the brand name.
            ImageBindingAdapter.loadImage(this.logoView, iconUrl, R.drawable.ic_brand_placeholder, false);
            TextBindingAdapter.setText(this.nameView, brandName);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    public void setBrand(Brand brand) {
        this.brand = brand;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }
}
