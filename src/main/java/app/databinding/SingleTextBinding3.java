/*
 * Binds one string to one text view that is also the layout's root. setText stores the value and
 * raises bit 1, and invalidateAll sets the flags to 2. executeBindings copies and clears the flags
 * under the lock before writing the text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

/**
 * Binds one text view to a string; dirty bit 1 marks the text and bit 2 marks the initial full
 * bind.
 */
public class SingleTextBinding3 extends TextBinding {

    public long mDirtyFlags = -1L;

    public SingleTextBinding3(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings is asked for a single slot, so slot 0, the root, is itself the text view
        // handed to the parent; a root of any other type would fail this cast.
        super(component, root, 0, (AFSTextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        this.tvText.setTag((Object) null);
        // Registers the binding on the root view under R.id.dataBinding, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String textValue = this.text;
        // Mask 3 covers both the text bit and the initial-bind bit, so the first pass sets the
        // text even if it was never assigned.
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.tvText, textValue);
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
            // Only the initial-bind bit is set, so a pending text change raised before this call
            // is dropped.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }
}
