/*
 * Writes a tariff's six strings into the row. setTariff stores the tariff and raises bit 0x1, and
 * invalidateAll sets the flags to 0x2. executeBindings copies and clears the flags under the lock
 * before reading the tariff. Five text views have no id and are kept here as mboundView1 to
 * mboundView5, while the root and the remark view go to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.module.more.bean.RoamingVoiceTariff;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

/**
 * A row of the roaming voice tariff list (item_roaming_voice_tariff_list): the destinations and
 * the four call rates of the tariff, and its remark (RoamingAdapter may replace the remark with a
 * linked copy afterwards).
 */
public class RoamingTariffBinding2 extends RoamingVoiceTariffBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the remark view has an id, so only it is listed; the five views in slots 1 to 5 are
        // found by their binding tags.
        sViewsWithIds.put(R.id.tv_roaming_tariff_remark, 6);
    }

    public final AFSTextView mboundView1;
    public final AFSTextView mboundView2;
    public final AFSTextView mboundView3;
    public final AFSTextView mboundView4;
    public final AFSTextView mboundView5;

    // dirty flags: 0x1 tariff, 0x2 full rebind
    public long mDirtyFlags = -1;

    public RoamingTariffBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root row, 1 to 5 the views bound to the tariff's destinations and
        // rates, and 6 the remark view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RoamingTariffBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives only the root and the remark view; the other five go into this
        // class's own fields just below.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (AFSTextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.mboundView1 = (AFSTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AFSTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AFSTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AFSTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AFSTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTariff(@Nullable RoamingVoiceTariff tariff) {
        this.tariff = tariff;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoamingVoiceTariff tariff = this.tariff;
        String destinations = null;
        String incoming = null;
        String outgoingCallToHK = null;
        String localOutgoingCall = null;
        String outgoingCallToOthers = null;
        String remark = null;
        // A null tariff skips every getter, so all six views, the remark included, are passed
        // null.
        if ((dirtyFlags & 0x3L) != 0 && tariff != null) {
            destinations = tariff.getRoamingDestinations();
            incoming = tariff.getIncoming();
            outgoingCallToHK = tariff.getOutgoingCallToHK();
            localOutgoingCall = tariff.getLocalOutgoingCall();
            outgoingCallToOthers = tariff.getOutgoingCallToOtherDestinations();
            remark = tariff.getRemark();
        }
        // Both bits pass the mask 0x3. For example, after setTariff alone the flags are 0x1, 0x1 &
        // 0x3 is nonzero, and all six views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, destinations);
            TextBindingAdapter.setText(this.mboundView2, incoming);
            TextBindingAdapter.setText(this.mboundView3, outgoingCallToHK);
            TextBindingAdapter.setText(this.mboundView4, localOutgoingCall);
            TextBindingAdapter.setText(this.mboundView5, outgoingCallToOthers);
            // The remark is written on every pass that writes the rates. Any text set on
            // descriptionView outside this binding is therefore replaced whenever the tariff is
            // set again or the binding is invalidated.
            TextBindingAdapter.setText(this.descriptionView, remark);
        }
    }
}
