/*
 * Binds a registration form to a RegisterContract presenter in both directions. Presenter fields
 * fill the mobile-number and ICCID inputs, the help text and the submit button's enabled state,
 * and text typed by the user is written back through two inverse listeners. Presenter observables
 * are registered in executeBindings, and their changes arrive in onFieldChange as dirty bits. The
 * next executeBindings masks those bits so it updates only the affected views. The text watchers
 * are attached only on a full invalidation, which the constructor performs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import com.fortress.sim.R;
import com.evnevo.afs.module.register.RegisterContract$IPresenter;

public class RegisterFormBinding2 extends RegisterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three views this class never updates are found by id. Slots 1 to 4 (inputs,
        // help text and button) are located by mapBindings by other means, and the constructor
        // clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_code_edit_layout, 5);
        sViewsWithIds.put(R.id.register_scan, 6);
        sViewsWithIds.put(R.id.register_number_edit_layout, 7);
    }
    // writes the mobile number input text back to presenter.mobileNumber
    public InverseBindingListener mobileNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextBindingAdapter.getText(mobileNumberInput);
            RegisterContract$IPresenter presenter = mPresenter;
            // Typed text is dropped when there is no presenter or its mobileNumber is null.
            // Otherwise set() reaches the observer registered in slot 1, which marks 0x2 dirty.
            if (presenter != null) {
                ObservableField<String> presenterMobileNumber = presenter.mobileNumber;
                if (presenterMobileNumber != null) {
                    presenterMobileNumber.set(callbackArg0);
                }
            }
        }
    };
    // writes the ICCID input text back to presenter.iccid
    public InverseBindingListener iccidListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextBindingAdapter.getText(iccidInput);
            RegisterContract$IPresenter presenter = mPresenter;
            // Same path as the mobile number, but through slot 3 and bit 0x8.
            if (presenter != null) {
                ObservableField<String> presenterIccid = presenter.iccid;
                if (presenterIccid != null) {
                    presenterIccid.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 slot 0, 0x2 mobileNumber, 0x4 slot 2 (presenter.submitEnabled), 0x8 iccid,
     * 0x10 presenter replaced, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public RegisterFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RegisterFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.evnevo.afs.view.AFSMaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.evnevo.afs.view.AFSTextView) bindings[3]
            );
        this.submitButton.setTag(null);
        this.mobileNumberInput.setTag(null);
        this.iccidInput.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.howToRegisterText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the text watchers, so it has to be set at
                // construction.
                mDirtyFlags = 0x20L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Each slot sets one dirty bit and only for fieldId 0. Unknown slots return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSubmitEnabled((ObservableBoolean) variable, fieldId);
            case 1 :
                return onChangePresenterMobileNumber((ObservableField<String>) variable, fieldId);
            case 2 :
                return onChangePresenterSubmitOnline((ObservableBoolean) variable, fieldId);
            case 3 :
                return onChangePresenterIccid((ObservableField<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSubmitEnabled(ObservableBoolean PresenterSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterMobileNumber(ObservableField<String> PresenterMobileNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterSubmitOnline(ObservableBoolean PresenterSubmitOnline, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterIccid(ObservableField<String> PresenterIccid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags under the lock, so changes made during this pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterContract$IPresenter presenter = mPresenter;
        String presenterIccidGet;
        CharSequence presenterHowToRegisterText;
        String presenterMobileNumberGet;
        boolean presenterSubmitOnlineGet;

        // 0x3e groups the bits that require reading the presenter (0x2, 0x4, 0x8, 0x10, 0x20).
        // Example: a changed iccid sets 0x8. Both 0x3e and 0x38 match it, but 0x32, 0x34 and 0x30
        // give zero, so only iccidInput is updated.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> presenterMobileNumber = null;
                if (presenter != null) {
                    presenterMobileNumber = presenter.mobileNumber;
                }
                // Registering slot 1 routes later mobileNumber changes to onFieldChange.
                // Registering null drops the old observer.
                updateRegistration(1, presenterMobileNumber);
                if (presenterMobileNumber != null) {
                    presenterMobileNumberGet = presenterMobileNumber.get();
                } else {
                    presenterMobileNumberGet = null;
                }
            } else {
                presenterMobileNumberGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean presenterSubmitOnline = null;
                if (presenter != null) {
                    // presenter.submitEnabled is registered in slot 2. A change to it therefore
                    // arrives as localFieldId 2 and sets 0x4, and the 0x34 check below enables or
                    // disables the button.
                    presenterSubmitOnline = presenter.submitEnabled;
                }
                updateRegistration(2, presenterSubmitOnline);
                if (presenterSubmitOnline != null) {
                    presenterSubmitOnlineGet = presenterSubmitOnline.get();
                } else {
                    presenterSubmitOnlineGet = false;
                }
            } else {
                presenterSubmitOnlineGet = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> presenterIccid = null;
                if (presenter != null) {
                    presenterIccid = presenter.iccid;
                }
                updateRegistration(3, presenterIccid);
                if (presenterIccid != null) {
                    presenterIccidGet = presenterIccid.get();
                } else {
                    presenterIccidGet = null;
                }
            } else {
                presenterIccidGet = null;
            }
            // howToRegisterText is a plain CharSequence, not an observable. It is refreshed only
            // on presenter replacement (0x10) or full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0 && presenter != null) {
                presenterHowToRegisterText = presenter.howToRegisterText;
            } else {
                presenterHowToRegisterText = null;
            }
        } else {
            presenterSubmitOnlineGet = false;
            presenterMobileNumberGet = null;
            presenterHowToRegisterText = null;
            presenterIccidGet = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.submitButton.setEnabled(presenterSubmitOnlineGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.mobileNumberInput, presenterMobileNumberGet);
        }
        // Attached only on a full invalidation. setPresenter sets just 0x10 and does not reattach
        // the watchers.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindingAdapter.setTextWatcher(this.mobileNumberInput, null, null, null, mobileNumberListener);
            TextBindingAdapter.setTextWatcher(this.iccidInput, null, null, null, iccidListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapter.setText(this.iccidInput, presenterIccidGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.setText(this.howToRegisterText, presenterHowToRegisterText);
        }
    }

    @Override
    public void setPresenter(RegisterContract$IPresenter Presenter) {
        // A new presenter sets 0x10, which matches every mask in executeBindings. All fields are
        // then re-read, and each slot is re-registered to the new presenter's observables in place
        // of the old ones.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
}
