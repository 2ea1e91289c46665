/*
 * Wires a seven-slot view lookup into CartItemBaseBinding's view fields and keeps a pending-rebind
 * flag, but binds no data, so executeBindings only clears that flag. The constructor maps views by
 * id and tag, passes them to the base class, tags the root with this binding, then marks
 * everything dirty so an empty first rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class BottomBarBindingImpl extends CartItemBaseBinding {

    /**
     * Views with these ids land in slots 1 to 6 of the array mapBindings returns; slot 0 holds the
     * root, which the constructor casts to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_left, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
    }

    public long dirtyFlags;

    public BottomBarBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private BottomBarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 goes first as the
        // divider View, and slot 0, the root, is the only LinearLayout besides slot 3.
        super(component, view, 0, (View) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[0], (AFSTextView) bindings[4], (AFSTextView) bindings[6], (AFSTextView) bindings[2], (AFSTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.mContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
