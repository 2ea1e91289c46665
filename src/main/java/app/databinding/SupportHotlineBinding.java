/*
 * Maps the lost-or-stolen window's layout to its call button and hotline text. The id table places
 * them in slots 1 and 2, and the private constructor passes them to the parent in that order,
 * button first. With no expressions, the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

/**
 * The "report lost or stolen" window (window_report_lost_stolen): the hotline text and the call
 * button. It has no variables; the window's owner sets the views.
 */
public class SupportHotlineBinding extends ActionTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_call_hotline, 1);
        sViewsWithIds.put(R.id.tv_hotline, 2);
    }

    public long mDirtyFlags = -1;

    public SupportHotlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, whose tag is cleared below, and 1 and 2 are the views
        // listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SupportHotlineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AFSMaterialButton) bindings[1]
                , (AFSTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first rebind runs, because the constructor's
            // invalidateAll sets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions: a rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
