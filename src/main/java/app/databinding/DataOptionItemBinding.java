/*
 * Binds one data option row. The option's key fills a text view, and the enabled flag shows or
 * hides an icon. Each setter records its own bit in dirtyFlags and requests a rebind.
 * executeBindings reads and clears the bits and updates only the views tied to the bits that were
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.model.DataOption;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class DataOptionItemBinding extends ItemDataOptionBinding {

    /**
     * Bits: 0x1 means dataOption was set, 0x2 means enabled was set, 0x4 means a full
     * invalidation. The field starts at -1 until invalidateAll in the constructor replaces it.
     */
    public long dirtyFlags = -1;

    public DataOptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map or includes: the root and both child views are found through
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DataOptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (AFSTextView) bindings[1]
        );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        String dataOptionKey = null;
        DataOption dataOption = this.dataOption;
        boolean booleanValueOfenabled = false;
        int javaLangObjectRawTypeenabledViewVISIBLEViewGONE = 0;

        // Mask 0x5 (option set or full invalidation) drives the text. A null option gives a null
        // key, which is passed on to the text adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            // read dataOption != null ? dataOption.getKey() : null
            dataOptionKey = (dataOption) != (null) ? dataOption.getKey() : null;
        }
        // Mask 0x6 drives the icon. safeUnbox turns a null Boolean into false, so an unset or null
        // enabled hides the icon with GONE rather than INVISIBLE, and the icon takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ViewDataBinding.t(enabled)
            booleanValueOfenabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x6L) != 0) {
                if(booleanValueOfenabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read ViewDataBinding.t(enabled) ? View.VISIBLE : View.GONE
            javaLangObjectRawTypeenabledViewVISIBLEViewGONE = (booleanValueOfenabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.icon.setVisibility(javaLangObjectRawTypeenabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindingAdapter.setText(this.text, dataOptionKey);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which falls inside both 0x5 and 0x6, so the next pass
            // updates both the text and the icon.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are no field
        // changes to handle.
        return false;
    }

    @Override
    public void setDataOption(DataOption DataOption) {
        // Only the text mask 0x5 contains bit 0x1, so changing the option does not touch the
        // icon's visibility.
        this.dataOption = DataOption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
}
