/*
 * Shows the auto-renew panel of a plan detail screen only when the bound Plan has auto-renewal
 * turned on. setPlan sets bit 1 and invalidateAll sets bit 2. executeBindings acts on either bit
 * and changes only the panel's visibility. The button, scroll view and list are mapped so other
 * code can reach them, but they are never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

public class PlanDetailBinding extends PlanBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by id; slot 1, the auto-renew panel, carries a binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.rv_main, 3);
        sViewsWithIds.put(R.id.btn_view_detail, 4);
    }

    public long mDirtyFlags = -1L;

    public PlanDetailBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the panel, and 2 to 4 the id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and handed over to the actual constructor.
    private PlanDetailBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (AFSMaterialButton) bindings[4],
                (NestedScrollView) bindings[2],
                (PanelAutoRenew) bindings[1],
                (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.autoRenewPanel.setTag((Object) null);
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
        Plan plan = this.plan;
        int panelVisibility = 0;
        // Mask 3 means a plan change or a full refresh.
        if ((dirtyFlags & 3L) != 0L) {
            boolean isAutoRenewal = false;
            if (plan != null) {
                // A null plan counts as no auto-renewal and hides the panel.
                isAutoRenewal = plan.isAutoRenewal();
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isAutoRenewal) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (!isAutoRenewal) {
                // For example, isAutoRenewal true leaves 0 (View.VISIBLE), while false gives 8
                // (View.GONE).
                panelVisibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.autoRenewPanel.setVisibility(panelVisibility);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public void setPlan(Plan plan) {
        this.plan = plan;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }
}
