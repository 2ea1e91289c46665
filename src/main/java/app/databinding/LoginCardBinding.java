/*
 * Holds a static login card layout with no bound variables. The card, logo and login text views
 * are only looked up and never updated. executeBindings only clears the flag that invalidateAll
 * sets, so a rebind does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class LoginCardBinding extends CardLabelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // All three child views are found by resource id into slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_mb_not_yet, 1);
        sViewsWithIds.put(R.id.iv_logo_not_yet, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
    }

    public long mDirtyFlags = -1L;

    public LoginCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and handed over to the actual constructor.
    private LoginCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (CardView) bindings[1],
                (ImageView) bindings[2],
                (AFSTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist here, so clearing the flags is all a rebind needs.
            this.mDirtyFlags = 0L;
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
            // A nonzero value makes hasPendingBindings report true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
