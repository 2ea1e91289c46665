/*
 * Binding for a network error card that has no variables and no observable fields. The close icon
 * and the retry button are found by ID and passed to the parent. Because nothing is bound,
 * executeBindings only clears the dirty flags. invalidateAll still marks the binding dirty, so
 * hasPendingBindings reports true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSMaterialButton;

public class NetworkErrorBinding extends ActionCardBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.network_close_iv, 1);
        VIEWS_WITH_IDS.put(R.id.network_connect_again, 2);
    }
    public long mDirtyFlags = -1L;

    public NetworkErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root FrameLayout at 0, then the views at 1 and 2 found through
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private NetworkErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AFSMaterialButton) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because a full rebind is the only kind of dirtiness this binding
            // has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
