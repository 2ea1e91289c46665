/*
 * Binding for the inbox list layout that carries no data. It locates the refresh layout and the
 * recycler view by id and hands them to the base class. It keeps a flag word only so that
 * hasPendingBindings reports one pass after invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InboxBinding extends InboxListBinding  {

    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Slots 1 and 2 are the ones the constructor casts to SmartRefreshLayout and RecyclerView;
        // slot 0 is the root ConstraintLayout.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.srl, 1);
        SPARSE_VIEW_IDS.put(R.id.rv_inbox, 2);
    }

    public long pendingFlags;

    public InboxBinding(@NonNull DataBindingComponent component, @NonNull View elementView) {
        this(component, elementView, mapBindings(component, elementView, 3, null, SPARSE_VIEW_IDS));
    }

    private InboxBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        // The -1 is replaced by 2 when invalidateAll runs at the end of the constructor.
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags under the lock only marks the pass done, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

}
