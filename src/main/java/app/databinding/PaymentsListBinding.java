/*
 * Binds a list screen whose root LinearLayout holds one RecyclerView, rv_payments, which is passed
 * to RecyclerBinding2. With no variables, each rebind pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;

public class PaymentsListBinding extends RecyclerBinding2 {

    // Views with IDs
    public static final SparseIntArray views = new SparseIntArray();
    static { views.put(R.id.rv_payments, 1); }

    // State
    public long mDirtyFlags = -1L;

    public PaymentsListBinding(DataBindingComponent component, View view) {
        // Two slots: the root in 0 and the RecyclerView in 1, as the views map places it.
        this(component, view, mapBindings(component, view, 2, null, views));
    }

    private PaymentsListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0L; } }

    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public boolean onFieldChange(int k, Object obj, int i) {
        return false;
    }
}
