/*
 * Shows a RoamingSearchData's area name and roaming name in two text views of a LinearLayout row.
 * setRoamingSearchData stores the item, sets bit 1 and requests a rebind; invalidateAll sets bit
 * 2; executeBindings snapshots the bits and, if either is set, copies both names into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.more.bean.RoamingSearchData;
import com.evnevo.afs.view.AFSTextView;

public class RoamingSearchItemBindingImpl extends RoamingSearchItemBinding {

    public long dirtyFlags;
    public final AFSTextView areaNameText;
    public final AFSTextView roamingNameText;


    public RoamingSearchItemBindingImpl(DataBindingComponent component, View view) {
        // Three slots found by binding tags: 0 is the root row, which also becomes the base
        // class's layout field, 1 the area name and 2 the roaming name.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private RoamingSearchItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.areaNameText = (AFSTextView) bindings[1];
        this.areaNameText.setTag(null);
        this.roamingNameText = (AFSTextView) bindings[2];
        this.roamingNameText.setTag(null);
        this.layout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String roamingName;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RoamingSearchData roamingSearchData = this.mRoamingSearchData;
        String areaName = null;
        // A null item leaves both names null, so the views are cleared instead of keeping earlier
        // text.
        if ((flags & 3L) == 0L || roamingSearchData == null) {
            roamingName = null;
        } else {
            roamingName = roamingSearchData.getRoamingName();
            areaName = roamingSearchData.getAreaName();
        }
        // Mask 3 covers bit 1 from setRoamingSearchData and bit 2 from invalidateAll; with neither
        // set, nothing is written.
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaNameText, areaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roamingNameText, roamingName);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRoamingSearchData(RoamingSearchData roamingSearchData) {
        // Field first, then the bit: a rebind that sees bit 1 reads the new item.
        this.mRoamingSearchData = roamingSearchData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
}
