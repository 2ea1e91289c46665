/*
 * Binds a ProfileFieldsModel to a profile screen, showing each of its four observable string
 * fields (firstName, email, mobileNumber, lastName) in its own text view. Setters and field-change
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, re-subscribes to the fields it reads and
 * pushes their current values through TextBindingAdapter.setText. The constructor must end with
 * invalidateAll so that the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.ProfileFieldsModel;

public class AccountInfoBindingImpl extends SimInfoBinding {

    /**
     * Maps each static view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout and slots 1 to 4 are the bound text views, so none of those appear here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_profile_image, 7);
        sViewsWithIds.put(R.id.tv_first_name_title, 8);
        sViewsWithIds.put(R.id.separator_1, 9);
        sViewsWithIds.put(R.id.tv_last_name_title, 10);
        sViewsWithIds.put(R.id.separator_2, 11);
        sViewsWithIds.put(R.id.tv_email_title, 12);
        sViewsWithIds.put(R.id.separator_3, 13);
        sViewsWithIds.put(R.id.tv_number_title, 14);
        sViewsWithIds.put(R.id.separator_4, 15);
        sViewsWithIds.put(R.id.btn_logout, 16);
    }

    // bits 0-3: the four observable fields, bit 4: the model, bit 5: full rebind
    public long mDirtyFlags = -1L;

    /**
     * 17 is the total slot count, indices 0 to 16, and it must cover every index used here and in
     * the map.
     */
    public AccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    /**
     * Passes 4 as the local field count, one observable slot per model field, and each cast picks
     * a view by its slot number, for example slot 16 is btn_logout. Tagging the root with this
     * binding comes before invalidateAll, which queues the first full pass.
     */
    private AccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (com.evnevo.afs.view.AFSTextView) bindings[16]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[5]
                , (com.evnevo.afs.view.AFSTextView) bindings[3]
                , (com.evnevo.afs.view.AFSTextView) bindings[12]
                , (com.evnevo.afs.view.AFSTextView) bindings[1]
                , (com.evnevo.afs.view.AFSTextView) bindings[8]
                , (com.evnevo.afs.view.AFSTextView) bindings[2]
                , (com.evnevo.afs.view.AFSTextView) bindings[10]
                , (com.evnevo.afs.view.AFSTextView) bindings[4]
                , (com.evnevo.afs.view.AFSTextView) bindings[14]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.numberText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String simInfoEmailAddress = null;
        java.lang.String simInfoMsisdn = null;
        java.lang.String simInfoDisplayBalance = null;
        androidx.databinding.ObservableField<java.lang.String> simInfoDisplayBalance1 = null;
        java.lang.String simInfoFormattedExpiryDate = null;
        java.lang.String simInfoStatus = null;
        androidx.databinding.ObservableField<java.lang.String> simInfoMsisdn1 = null;
        androidx.databinding.ObservableField<java.lang.String> simInfoFormattedExpiryDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> simInfoStatus1 = null;
        com.evnevo.afs.module.sim.ProfileFieldsModel simInfo = this.simInfo;

        // Each inner mask joins one field bit with the model bit 0x10 and the full-rebind bit
        // 0x20. For example, setSimInfo leaves 0x10, which matches all four masks, while a later
        // email change leaves only 0x2, which matches only 0x32.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (simInfo != null) {
                        simInfoMsisdn1 = simInfo.firstName;
                    }
                    // Points local slot 0 at the current model's firstName field, so that later
                    // sets of that field come back to onFieldChange as slot 0. With a null model
                    // the value passed on stays null.
                    updateRegistration(0, simInfoMsisdn1);


                    if (simInfoMsisdn1 != null) {
                        simInfoMsisdn = simInfoMsisdn1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (simInfo != null) {
                        simInfoFormattedExpiryDate1 = simInfo.email;
                    }
                    updateRegistration(1, simInfoFormattedExpiryDate1);


                    if (simInfoFormattedExpiryDate1 != null) {
                        simInfoFormattedExpiryDate = simInfoFormattedExpiryDate1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (simInfo != null) {
                        simInfoDisplayBalance1 = simInfo.mobileNumber;
                    }
                    updateRegistration(2, simInfoDisplayBalance1);


                    if (simInfoDisplayBalance1 != null) {
                        simInfoDisplayBalance = simInfoDisplayBalance1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (simInfo != null) {
                        simInfoStatus1 = simInfo.lastName;
                    }
                    updateRegistration(3, simInfoStatus1);


                    if (simInfoStatus1 != null) {
                        simInfoStatus = simInfoStatus1.get();
                    }
            }
        }
        // Views are written only for bits that changed. The local names do not match the fields
        // read: email goes to dateText, firstName to numberText, lastName to statusText and
        // mobileNumber to amountText.
        if ((dirtyFlags & 0x32L) != 0) {

            adapters.TextBindingAdapter.setText(this.dateText, simInfoFormattedExpiryDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            adapters.TextBindingAdapter.setText(this.numberText, simInfoMsisdn);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            adapters.TextBindingAdapter.setText(this.statusText, simInfoStatus);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            adapters.TextBindingAdapter.setText(this.amountText, simInfoDisplayBalance);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from local slots 0 to 3 to the handler that sets that slot's dirty bit.
        // Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeSimInfoMsisdn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeSimInfoFormattedExpiryDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeSimInfoDisplayBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeSimInfoStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimInfoMsisdn(androidx.databinding.ObservableField<java.lang.String> SimInfoMsisdn, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Only then is
        // bit 0 marked and true returned so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimInfoFormattedExpiryDate(androidx.databinding.ObservableField<java.lang.String> SimInfoFormattedExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimInfoDisplayBalance(androidx.databinding.ObservableField<java.lang.String> SimInfoDisplayBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimInfoStatus(androidx.databinding.ObservableField<java.lang.String> SimInfoStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 and the 0x20 that invalidateAll
        // leaves until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags. Bit 5 alone is enough because every inner mask
            // contains 0x20, so all four fields are reread and re-registered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setSimInfo(ProfileFieldsModel simInfo) {
        // The model is stored before bit 4 is marked so that the pending pass reads the new model
        // and re-registers all four of its fields.
        this.simInfo = simInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
