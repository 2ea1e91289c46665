/*
 * Binds an empty-state layout made of a title, an image, a tip and a two-button row, with no
 * bindable variables, so its rebind pass only clears the pending flag. The constructor maps the
 * six views that have IDs into the slot array and hands them to ImageTextsBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class EmptyStateBinding extends ImageTextsBinding {

    // Views with IDs
    public static final SparseIntArray views = new SparseIntArray();
    static { views.put(R.id.tv_title, 1); views.put(R.id.iv, 2); views.put(R.id.tv_tip, 3);
             views.put(R.id.ll_btn, 4); views.put(R.id.tv_left, 5); views.put(R.id.tv_right, 6); }

    // State
    public long mDirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, null, views));
    }

    private EmptyStateBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot numbers come from the views map, e.g. R.id.iv sits in slot 2 and is passed first as
        // the ImageView.
        super(component, view, 0, (ImageView) bindings[2], (LinearLayout) bindings[4], (AFSTextView) bindings[5],
                (AFSTextView) bindings[6], (AFSTextView) bindings[3], (AFSTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0L; } }

    /**
     * Any non-zero value marks a pending rebind; the value 1 carries no per-field meaning here.
     */
    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public boolean onFieldChange(int k, Object obj, int i) {
        return false;
    }
}
