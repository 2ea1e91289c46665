/*
 * Binds a single text value into the label of a chip-group row; the chip group itself is only
 * located, never bound. setText records the string and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the flags and updates the label when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;

import com.fortress.sim.R;
import com.google.android.material.chip.ChipGroup;
import com.evnevo.afs.view.AFSTextView;

public class ChipGroupBinding2 extends ChipGroupBinding  {

    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // The chip group is located by id into slot 2 of the three-slot array the constructor
        // reads. Slot 0 is the root and slot 1 the label.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.cg_options, 2);
    }

    /**
     * Bit 1 is the text and bit 2 a full invalidation.
     */
    public long pendingFlags;

    public ChipGroupBinding2(@NonNull DataBindingComponent component, @NonNull View elementView) {
        this(component, elementView, mapBindings(component, elementView, 3, null, SPARSE_VIEW_IDS));
    }

    private ChipGroupBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ChipGroup) bindings[2]
                , (AFSTextView) bindings[1]
        );
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String textText = this.mText;
        // 3 is 1 | 2. For example, setText("Size") sets bit 1, 3 & 1 is non-zero, and the label is
        // updated. A null text is passed on to the adapter unchanged.
        if ((flags & 3) != 0) {
            TextBindingAdapter.setText(this.label, textText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is zero), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

}
