/*
 * Shows a SIM card status panel in one of two states, chosen by whether SimError.NOT_REGISTER is
 * null: a not-registered state or an expired state, each with its own icon, subtitle and tip text.
 * Dirty bits follow the same cycle as the other bindings: 0x1 from the observed placeholder field,
 * 0x2 from setItem and 0x4 from invalidateAll. executeBindings snapshots and clears them and picks
 * the resources for the current state. It writes the icon, subtitle and tip whenever any of the
 * three bits is set, and writes the title only when 0x2 or 0x4 is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.EmptyPresenter;
import com.evnevo.afs.module.sim.SimError;

import adapters.TextBindingAdapter;

public class SimStatusBinding extends SimPlanBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the register button is found by id; the other five slots are located by tag.
        VIEW_IDS.put(R.id.btn_register, 5);
    }

    public long dirtyFlags = -1;

    public SimStatusBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private SimStatusBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        super(bindingComponent, root, 1, (com.evnevo.afs.view.AFSMaterialButton) views[5], (android.widget.ImageView) views[1], (com.evnevo.afs.view.AFSTextView) views[4], (com.evnevo.afs.view.AFSTextView) views[2], (com.evnevo.afs.view.AFSTextView) views[3]);
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @java.lang.Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPlaceholderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterPlaceholderText(androidx.databinding.ObservableField<java.lang.String> presenterPlaceholderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(EmptyPresenter item) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> presenterPlaceholderText = null;
        int iconResource = 0;
        int tipVisibility = 0;
        java.lang.String errorText = null;
        java.lang.String tipText = null;
        if ((dirtyFlags & 0x7L) != 0) {
                updateRegistration(0, presenterPlaceholderText);
                boolean notRegistered = SimError.NOT_REGISTER == null;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (notRegistered) {
                            dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                    }
                }
                // tipVisibility keeps its initial 0, which is View.VISIBLE, in the expired state.
                // The tip therefore shows there and is hidden only when not registered.
                if (notRegistered) {
                    tipVisibility = View.GONE;
                }
                // Example: if NOT_REGISTER is null, the subtitle gets sim_error_not_register, the
                // icon ic_add_plan_empty, and the hidden tip the empty string resource. Otherwise
                // the subtitle gets sim_error_expired_tip, the icon ic_sim_card_expired, and the
                // visible tip sim_error_expired_tip2.
                errorText = this.subtitleView.getResources().getString(notRegistered ? R.string.sim_error_not_register : R.string.sim_error_expired_tip);
                iconResource = notRegistered ? R.mipmap.ic_add_plan_empty : R.mipmap.ic_sim_card_expired;
                Resources resources = this.amountView.getResources();
                tipText = resources.getString(notRegistered ? R.string.empty : R.string.sim_error_expired_tip2);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.iconView.setImageResource(iconResource);
            TextBindingAdapter.setText(this.subtitleView, errorText);
            TextBindingAdapter.setText(this.amountView, tipText);
            this.amountView.setVisibility(tipVisibility);
        }
        // The title uses the 0x6 mask, so a field change alone (0x1) leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, null);
        }
    }

}
