/*
 * Shows one label string in a tagged text view: setLabel records the value and marks bit 0x1, and
 * executeBindings copies it into mboundView1 when that bit or the invalidate bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.afs.view.AFSTextView;

public class ItemSubtitleBinding extends LabelBinding {

    public long mDirtyFlags = -1;

    public final AFSTextView mboundView1;

    public ItemSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so both slots, the root and the text view, come from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

        );

        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AFSTextView) bindings[1]
        ;
        // The tag is only needed while mapBindings locates the view, so it is cleared once the
        // view is held.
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
        java.lang.String label = mLabel;

        // Dirty bits were taken and cleared under the lock, so a setLabel racing this pass leaves
        // its bit for the next one.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, label);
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
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 48 is announced before the rebind request.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
