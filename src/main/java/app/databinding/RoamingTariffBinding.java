/*
 * Binds a tariff screen: four text views show strings from a LocalVoiceTariff, and two containers
 * swap visibility on the presenter's loading flag. Setters and the one observable mark bits in
 * mDirtyFlags, and executeBindings clears those bits under the lock and updates only the views
 * whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import com.fortress.sim.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.evnevo.afs.module.more.bean.LocalVoiceTariff;
import com.evnevo.afs.module.more.contract.LocalAndRoamingPresenter;
import com.evnevo.afs.view.AFSTextView;

public class RoamingTariffBinding extends LocalVoiceTariffBinding {

    /**
     * Id-only views placed in slots 7 and 8 and passed to the superclass; slots 0–6 hold the
     * tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.local_roaming_tab_layout, 7);
        sViewsWithIds.put(R.id.roaming_recyclerview, 8);
    }
    /**
     * Bits: 0x1 is the loading flag, 0x2 the tariff, 0x4 the presenter and 0x8 a full refresh. The
     * value starts at -1 until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardRoaming;
    public final AFSTextView tvLocalVoice;
    public final AFSTextView tvLocalSms;
    public final AFSTextView tvInternationalSms;
    public final AFSTextView tvRoamingSms;
    public final LinearLayout layoutRoamingTotal;

    public RoamingTariffBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RoamingTariffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable ids; the only one, id 0, is used for
        // presenter.loading.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[7]
            , (RecyclerView) bindings[8]
            );

        ((FrameLayout) bindings[0]).setTag(null);
        this.cardRoaming = (MaterialCardView) bindings[1];
        this.cardRoaming.setTag(null);
        this.tvLocalVoice = (AFSTextView) bindings[2];
        this.tvLocalVoice.setTag(null);
        this.tvLocalSms = (AFSTextView) bindings[3];
        this.tvLocalSms.setTag(null);
        this.tvInternationalSms = (AFSTextView) bindings[4];
        this.tvInternationalSms.setTag(null);
        this.tvRoamingSms = (AFSTextView) bindings[5];
        this.tvRoamingSms.setTag(null);
        this.layoutRoamingTotal = (LinearLayout) bindings[6];
        this.layoutRoamingTotal.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so this bit alone reruns both
                // sections.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterTariffCardVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterTariffCardVisible(ObservableBoolean PresenterTariffCardVisible, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 0x1 and leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String tariffRoamingSMS = null;
        String tariffLocalSMS = null;
        String tariffInternationalSMS = null;
        String tariffLocalVoice = null;
        int cardRoamingVisibility = 0;
        int layoutRoamingTotalVisibility = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tariff is a plain object, so its getters are read only after setTariff or a full
        // refresh (mask 0xa). A null tariff leaves all four strings null.
        LocalVoiceTariff tariff = mTariff;
        LocalAndRoamingPresenter presenter = mPresenter;

        if ((dirtyFlags & 0xaL) != 0 && tariff != null) {
            tariffRoamingSMS = tariff.getRoamingSMS();
            tariffLocalSMS = tariff.getLocalSMS();
            tariffInternationalSMS = tariff.getInternationalSMS();
            tariffLocalVoice = tariff.getLocalVoice();
        }
        // Mask 0xd covers the loading flag, a new presenter and a full refresh. Example: loading
        // true gives cardRoaming VISIBLE and layoutRoamingTotal GONE, while a null presenter reads
        // as false, which hides the card and shows the total row.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean presenterTariffCardVisible = (presenter != null) ? presenter.loading : null;
            // Re-registers id 0 on the current presenter's field, so later loading changes come
            // back through onFieldChange.
            updateRegistration(0, presenterTariffCardVisible);
            boolean presenterTariffCardVisibleGet = (presenterTariffCardVisible != null) ? presenterTariffCardVisible.get() : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(presenterTariffCardVisibleGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            cardRoamingVisibility = presenterTariffCardVisibleGet ? View.VISIBLE : View.GONE;
            layoutRoamingTotalVisibility = presenterTariffCardVisibleGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.cardRoaming.setVisibility(cardRoamingVisibility);
            this.layoutRoamingTotal.setVisibility(layoutRoamingTotalVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextBindingAdapter.setText(this.tvLocalVoice, tariffLocalVoice);
            TextBindingAdapter.setText(this.tvLocalSms, tariffLocalSMS);
            TextBindingAdapter.setText(this.tvInternationalSms, tariffInternationalSMS);
            TextBindingAdapter.setText(this.tvRoamingSms, tariffRoamingSMS);
        }
    }

    @Override
    public void setTariff(LocalVoiceTariff Tariff) {
        this.mTariff = Tariff;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setPresenter(LocalAndRoamingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
