/*
 * Binds a TupUpPlanInfo to a card of four text views. setPlanInfo stores the info and raises dirty
 * bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the
 * lock. When either bit is set, it copies zoneName, fubName, showPriceText and description from
 * the plan's data into the views. The constructor calls invalidateAll, so the first pass runs even
 * without plan info.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.model.TupUpPlanData;
import com.evnevo.afs.module.cart.model.TupUpPlanInfo;
import com.evnevo.afs.view.AFSTextView;

/**
 * CAUTION: Ye automatically generated file. Do not modify it manually.
 */
public class TupUpPlanCardBinding extends TupUpPlanItemBindingBase {

    public long mDirtyFlags = -1L;

    @NonNull
    public final AFSTextView mboundView1;
    @NonNull
    public final AFSTextView mboundView2;
    @NonNull
    public final AFSTextView mboundView3;

    public TupUpPlanCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All five slots are found from layout tags, since no id map is passed: slot 0 is the
        // root, slots 1 to 3 are the mboundView fields and slot 4 is titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TupUpPlanCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AFSTextView) bindings[4]
        );
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AFSTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AFSTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AFSTextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPlanInfo(@Nullable TupUpPlanInfo planInfo) {
        this.planInfo = planInfo;
        synchronized(this) {
            // Any call marks a change, even with the same or a null value, and the next pass
            // rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
        // Always returns false, because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TupUpPlanInfo planInfo = this.planInfo;
        String zoneName = null;
        String showPriceText = null;
        String fubName = null;
        String description = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x1 or 0x2 triggers the refresh. A null planInfo or a null getData() leaves all four
        // strings null, which empties every view.
        if ((dirtyFlags & 0x3L) != 0) {
            TupUpPlanData planData = null;
            if (planInfo != null) {
                    planData = planInfo.getData();
            }
            if (planData != null) {
                    description = planData.getDescription();
                    showPriceText = planData.getShowPriceText();
                    fubName = planData.getFubName();
                    zoneName = planData.getZoneName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The strings map to the views as follows: zoneName to titleText, fubName to
                // mboundView1, showPriceText to mboundView2 and description to mboundView3.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, zoneName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fubName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, showPriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }
    /* flag mapping
        flag 0 (0x1L): planInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
