/*
 * Displays one value string: setValue stores it and raises bit 0x1, and executeBindings sets it as
 * the text of mboundView1 whenever bit 0x1 or the invalidateAll bit 0x2 is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.afs.view.AFSTextView;

public class ItemTitleBinding extends ValueBinding2 {

    public long mDirtyFlags = -1;

    public final AFSTextView mboundView1;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and text view, both located by layout tags since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

        );

        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AFSTextView) bindings[1]
        ;
        // The tag served mapBindings; it is cleared once the view is held.
        this.mboundView1.setTag(null);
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
        java.lang.String value = mValue;

        // A setter call alone yields 0x1 and a first bind 0x2; both pass mask 0x3, and a null
        // value is handed to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, value);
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
    public void setValue(String value) {
        this.mValue = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 49 and queues a rebind.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
}
