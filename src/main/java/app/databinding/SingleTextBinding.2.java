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
public class SingleTextBinding extends TextBinding {

    public long mDirtyFlags = -1L;

    public SingleTextBinding(androidx.databinding.f_2 component, View root) {
        super(component, root, 0, (AFSTextView) ViewDataBinding.n(component, root, 1, null, null)[0]);
        this.textView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.k();
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String textValue = this.text;
        // Mask 3 covers both the text bit and the initial-bind bit, so the first pass sets the
        // text even if it was never assigned.
        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(this.textView, textValue);
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            // Only the initial-bind bit is set, so a pending text change raised before this call
            // is dropped.
            this.mDirtyFlags = 2L;
        }
        this.r();
    }

    @Override
    public boolean o(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(21);
        this.r();
    }
}
