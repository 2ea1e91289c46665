/*
 * Binds one text row: a string variable is written into the text view inside a linear layout
 * container. setText sets bit 0x1 and requests a rebind. executeBindings reads and clears the bits
 * and pushes the string when bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class TextItemBinding2 extends StringLayoutBinding {

    /**
     * The text view in slot 1. It is kept here because the base class exposes only the container.
     */
    public final AFSTextView mboundView1;
    public long dirtyFlags = -1;

    public TextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map: the container and the text view are both found by their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.mboundView1 = (AFSTextView) bindings[1];
        this.mboundView1.setTag(null);
        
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
        // Read after the flags are cleared. A setText that lands after this point sets a new bit
        // and gets its own pass.
        String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.mboundView1, text);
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
            // Replaces any earlier bits with 0x2, which falls inside mask 0x3, so the next pass
            // rewrites the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
}
